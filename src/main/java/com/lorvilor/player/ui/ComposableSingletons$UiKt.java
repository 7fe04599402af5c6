/*
 * Holds ten shared composable bodies, each wrapped once in c0.a_2 and served through getters.
 * Two-argument bodies are typed I4.e_2 and bodies that take a receiver are typed f_2. The field
 * numbers do not follow the class suffixes: lambda_1 wraps $1, lambda_2 through lambda_9 wrap $3
 * through $10, and lambda_10 wraps $2.
 */
package com.lorvilor.player.ui;

import I4.f_2;

public final class ComposableSingletons$UiKt {
    public static final ComposableSingletons$UiKt INSTANCE;
    /**
     * The fields are private and assigned only in the static block below, so each getter always
     * returns the same wrapper object.
     */
    private static I4.e_2 lambda_1;
    private static f_2 lambda_2;
    private static f_2 lambda_3;
    private static f_2 lambda_4;
    private static I4.e_2 lambda_5;
    private static I4.e_2 lambda_6;
    private static f_2 lambda_7;
    private static f_2 lambda_8;
    private static I4.e_2 lambda_9;
    private static I4.e_2 lambda_10;

    static {
        // INSTANCE is created first, and each following line touches another class's INSTANCE,
        // which triggers that class's static setup.
        INSTANCE = new ComposableSingletons$UiKt();
        // Each wrapper pairs a fixed int key with a singleton body and false; keep keys unique if
        // more bodies are added.
        lambda_1 = new c0.a_2(-1970703661, ComposableSingletons$UiKt$1.INSTANCE, false);
        lambda_2 = new c0.a_2(-1505342902, ComposableSingletons$UiKt$3.INSTANCE, false);
        lambda_3 = new c0.a_2(-501351811, ComposableSingletons$UiKt$4.INSTANCE, false);
        lambda_4 = new c0.a_2(-1849005340, ComposableSingletons$UiKt$5.INSTANCE, false);
        lambda_5 = new c0.a_2(-1692721560, ComposableSingletons$UiKt$6.INSTANCE, false);
        lambda_6 = new c0.a_2(-1616507425, ComposableSingletons$UiKt$7.INSTANCE, false);
        lambda_7 = new c0.a_2(-1032543226, ComposableSingletons$UiKt$8.INSTANCE, false);
        lambda_8 = new c0.a_2(1185087172, ComposableSingletons$UiKt$9.INSTANCE, false);
        // For example, lambda_9 wraps $10, whose dialog in turn reads lambda_8, which wraps $9.
        lambda_9 = new c0.a_2(2112637537, ComposableSingletons$UiKt$10.INSTANCE, false);
        lambda_10 = new c0.a_2(1144115838, ComposableSingletons$UiKt$2.INSTANCE, false);
    }

    /**
     * Getters are instance methods reached through INSTANCE, even though they only read static
     * fields.
     */
    public final I4.e_2 getLambda_1$app_release() {
        return ComposableSingletons$UiKt.lambda_1;
    }

    public final I4.e_2 getLambda_10$app_release() {
        return ComposableSingletons$UiKt.lambda_10;
    }

    public final f_2 getLambda_2$app_release() {
        return ComposableSingletons$UiKt.lambda_2;
    }

    public final f_2 getLambda_3$app_release() {
        return ComposableSingletons$UiKt.lambda_3;
    }

    public final f_2 getLambda_4$app_release() {
        return ComposableSingletons$UiKt.lambda_4;
    }

    public final I4.e_2 getLambda_5$app_release() {
        return ComposableSingletons$UiKt.lambda_5;
    }

    public final I4.e_2 getLambda_6$app_release() {
        return ComposableSingletons$UiKt.lambda_6;
    }

    public final f_2 getLambda_7$app_release() {
        return ComposableSingletons$UiKt.lambda_7;
    }

    public final f_2 getLambda_8$app_release() {
        return ComposableSingletons$UiKt.lambda_8;
    }

    public final I4.e_2 getLambda_9$app_release() {
        return ComposableSingletons$UiKt.lambda_9;
    }
}
