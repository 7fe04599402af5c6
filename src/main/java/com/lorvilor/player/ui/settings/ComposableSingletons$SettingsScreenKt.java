/*
 * Creates every settings content singleton once and hands them out through getters. Each static
 * field wraps one $N INSTANCE in a c0.a_2 built with its own int constant and false. Fields typed
 * I4.e_2 wrap the two-argument content, and I4.f_2 fields wrap the content that takes a scope. The
 * fields are filled once during class initialization, and the getters only read them.
 */
package com.lorvilor.player.ui.settings;

public final class ComposableSingletons$SettingsScreenKt {
    /**
     * INSTANCE is how callers reach the getters; the class keeps no per-instance state.
     */
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();

    /**
     * Field suffixes do not match class numbers. Sorting the field names as text (lambda_1,
     * lambda_10, lambda_11 … lambda_19, lambda_2, lambda_20, lambda_3 …) gives $1 to $20 in order,
     * so lambda_10 wraps $2 and lambda_20 wraps $13.
     */
    private static I4.e_2 lambda_1 = new c0.a_2(-157836661, ComposableSingletons$SettingsScreenKt$1.INSTANCE, false);

    private static I4.e_2 lambda_10 = new c0.a_2(-114374460, ComposableSingletons$SettingsScreenKt$2.INSTANCE, false);

    private static I4.e_2 lambda_11 = new c0.a_2(-474103507, ComposableSingletons$SettingsScreenKt$3.INSTANCE, false);

    /**
     * lambda_12 is the first I4.f_2 field; its wrapped $4 takes the m0_2 scope, which is why the
     * field type changes.
     */
    private static I4.f_2 lambda_12 = new c0.a_2(-98741458, ComposableSingletons$SettingsScreenKt$4.INSTANCE, false);

    private static I4.f_2 lambda_13 = new c0.a_2(1896089253, ComposableSingletons$SettingsScreenKt$5.INSTANCE, false);

    private static I4.e_2 lambda_14 = new c0.a_2(-1922107177, ComposableSingletons$SettingsScreenKt$6.INSTANCE, false);

    private static I4.f_2 lambda_15 = new c0.a_2(-1118708845, ComposableSingletons$SettingsScreenKt$7.INSTANCE, false);

    private static I4.f_2 lambda_16 = new c0.a_2(1428808923, ComposableSingletons$SettingsScreenKt$8.INSTANCE, false);

    private static I4.f_2 lambda_17 = new c0.a_2(844037273, ComposableSingletons$SettingsScreenKt$9.INSTANCE, false);

    private static I4.e_2 lambda_18 = new c0.a_2(1152003989, ComposableSingletons$SettingsScreenKt$10.INSTANCE, false);

    private static I4.e_2 lambda_19 = new c0.a_2(859618164, ComposableSingletons$SettingsScreenKt$11.INSTANCE, false);

    /**
     * lambda_2 wraps $12, not $2, by the text-order rule above.
     */
    private static I4.e_2 lambda_2 = new c0.a_2(1884309158, ComposableSingletons$SettingsScreenKt$12.INSTANCE, false);

    /**
     * lambda_20 and lambda_19 wrap the two API-level dependent texts, $13 and $11.
     */
    private static I4.e_2 lambda_20 = new c0.a_2(567232339, ComposableSingletons$SettingsScreenKt$13.INSTANCE, false);

    /**
     * lambda_3 wraps $14, whose content emits nothing.
     */
    private static I4.e_2 lambda_3 = new c0.a_2(1431177804, ComposableSingletons$SettingsScreenKt$14.INSTANCE, false);

    private static I4.f_2 lambda_4 = new c0.a_2(-1729528925, ComposableSingletons$SettingsScreenKt$15.INSTANCE, false);

    private static I4.e_2 lambda_5 = new c0.a_2(-761029005, ComposableSingletons$SettingsScreenKt$16.INSTANCE, false);

    /**
     * lambda_6 wraps $17, the only content here with a loop.
     */
    private static I4.e_2 lambda_6 = new c0.a_2(144202773, ComposableSingletons$SettingsScreenKt$17.INSTANCE, false);

    private static I4.f_2 lambda_7 = new c0.a_2(428125858, ComposableSingletons$SettingsScreenKt$18.INSTANCE, false);

    private static I4.f_2 lambda_8 = new c0.a_2(-1238071847, ComposableSingletons$SettingsScreenKt$19.INSTANCE, false);

    private static I4.f_2 lambda_9 = new c0.a_2(-1278948130, ComposableSingletons$SettingsScreenKt$20.INSTANCE, false);

    /**
     * Each getter returns the same wrapper object on every call and never builds a new one.
     */
    public final I4.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final I4.e_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final I4.e_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final I4.f_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final I4.f_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final I4.e_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final I4.f_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final I4.f_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final I4.f_2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final I4.e_2 getLambda_18$app_release() {
        return lambda_18;
    }

    public final I4.e_2 getLambda_19$app_release() {
        return lambda_19;
    }

    public final I4.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final I4.e_2 getLambda_20$app_release() {
        return lambda_20;
    }

    public final I4.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final I4.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final I4.e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final I4.e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final I4.f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final I4.f_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final I4.f_2 getLambda_9$app_release() {
        return lambda_9;
    }
}
