/*
 * Holds twenty-seven shared function objects for the library screen, each built once in the static
 * initializer by wrapping the singleton INSTANCE of a numbered companion class in an a_2, together
 * with a fixed integer and false. Callers reach them only through the getters on the INSTANCE
 * singleton, which return the stored object rather than building a new one, so every caller of a
 * given getter shares one object. Fields typed Function2 and fields typed f_2 are filled by the
 * same constructor, so an a_2 satisfies both types.
 */
package com.lorvilor.player.ui.library;

import c0.a_2;

import I4.f_2;

import kotlin.jvm.functions.Function2;

/**
 * All data sits in static fields and the class declares no instance fields, so INSTANCE serves
 * only as the receiver for the getters.
 */
public final class ComposableSingletons$LibraryScreenKt {

    /**
     * Declared before the static block, so during class initialisation it is constructed while the
     * lambda fields are still null. A caller outside initialisation gets INSTANCE only after the
     * whole static initializer has run, so the getters then see every field set.
     */
    public static final ComposableSingletons$LibraryScreenKt INSTANCE = new ComposableSingletons$LibraryScreenKt();
    /**
     * Fields lambda_1 to lambda_13 are typed Function2, so callers invoke them through the
     * two-argument Function2 interface; each is assigned in the static block below.
     */
    private static Function2 lambda_1;
    private static Function2 lambda_2;
    private static Function2 lambda_3;
    private static Function2 lambda_4;
    private static Function2 lambda_5;
    private static Function2 lambda_6;
    private static Function2 lambda_7;
    private static Function2 lambda_8;
    private static Function2 lambda_9;
    private static Function2 lambda_10;
    private static Function2 lambda_11;
    private static Function2 lambda_12;
    private static Function2 lambda_13;
    /**
     * lambda_14 to lambda_16 are declared as f_2 rather than Function2, so their getters hand back
     * an f_2 and callers must use that type, even though the stored value is an a_2.
     */
    private static f_2 lambda_14;
    private static f_2 lambda_15;
    private static f_2 lambda_16;
    private static Function2 lambda_17;
    private static Function2 lambda_18;
    /**
     * The f_2 fields are lambda_14 to 16, 19, 20 and 23 to 26; the rest are Function2. Each
     * getter's return type matches its field, so a type change must be made in both places.
     */
    private static f_2 lambda_19;
    private static f_2 lambda_20;
    private static Function2 lambda_21;
    private static Function2 lambda_22;
    private static f_2 lambda_23;
    private static f_2 lambda_24;
    private static f_2 lambda_25;
    private static f_2 lambda_26;
    private static Function2 lambda_27;

    /**
     * Returns the stored object itself, so repeated calls yield the identical instance. There is
     * no lazy creation here; the getter relies on the static block having run.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function2 getLambda_9$app_release() {
        return lambda_9;
    }

    public final Function2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final Function2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final Function2 getLambda_13$app_release() {
        return lambda_13;
    }

    /**
     * First getter whose return type is f_2. It must stay in step with the declared type of
     * lambda_14, since the field value is returned unchanged.
     */
    public final f_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final f_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final f_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final Function2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final Function2 getLambda_18$app_release() {
        return lambda_18;
    }

    public final f_2 getLambda_19$app_release() {
        return lambda_19;
    }

    public final f_2 getLambda_20$app_release() {
        return lambda_20;
    }

    public final Function2 getLambda_21$app_release() {
        return lambda_21;
    }

    public final Function2 getLambda_22$app_release() {
        return lambda_22;
    }

    public final f_2 getLambda_23$app_release() {
        return lambda_23;
    }

    public final f_2 getLambda_24$app_release() {
        return lambda_24;
    }

    public final f_2 getLambda_25$app_release() {
        return lambda_25;
    }

    public final f_2 getLambda_26$app_release() {
        return lambda_26;
    }

    /**
     * Last getter; it returns the Function2 stored in lambda_27, which the static block fills
     * last.
     */
    public final Function2 getLambda_27$app_release() {
        return lambda_27;
    }

    static {
        // Each pair of lines reads a companion class's singleton INSTANCE and wraps it in a new
        // a_2 with a fixed integer and the flag false. The integers differ for each field and are
        // passed through as they stand.
        ComposableSingletons$LibraryScreenKt$1 composableSingletons$LibraryScreenKt$1 = ComposableSingletons$LibraryScreenKt$1.INSTANCE;
        lambda_1 = new a_2(-265790290, composableSingletons$LibraryScreenKt$1, false);

        // The companion numbers do not follow the field numbers: lambda_2 is built from $12, and
        // lambda_3 to lambda_9 from $21 to $27. Look up the companion in this block before
        // changing how a field behaves.
        ComposableSingletons$LibraryScreenKt$12 composableSingletons$LibraryScreenKt$12 = ComposableSingletons$LibraryScreenKt$12.INSTANCE;
        lambda_2 = new a_2(2006976651, composableSingletons$LibraryScreenKt$12, false);

        ComposableSingletons$LibraryScreenKt$21 composableSingletons$LibraryScreenKt$21 = ComposableSingletons$LibraryScreenKt$21.INSTANCE;
        lambda_3 = new a_2(-1832709545, composableSingletons$LibraryScreenKt$21, false);

        ComposableSingletons$LibraryScreenKt$22 composableSingletons$LibraryScreenKt$22 = ComposableSingletons$LibraryScreenKt$22.INSTANCE;
        lambda_4 = new a_2(452934388, composableSingletons$LibraryScreenKt$22, false);

        ComposableSingletons$LibraryScreenKt$23 composableSingletons$LibraryScreenKt$23 = ComposableSingletons$LibraryScreenKt$23.INSTANCE;
        lambda_5 = new a_2(2069258806, composableSingletons$LibraryScreenKt$23, false);

        ComposableSingletons$LibraryScreenKt$24 composableSingletons$LibraryScreenKt$24 = ComposableSingletons$LibraryScreenKt$24.INSTANCE;
        lambda_6 = new a_2(59935443, composableSingletons$LibraryScreenKt$24, false);

        ComposableSingletons$LibraryScreenKt$25 composableSingletons$LibraryScreenKt$25 = ComposableSingletons$LibraryScreenKt$25.INSTANCE;
        lambda_7 = new a_2(1676259861, composableSingletons$LibraryScreenKt$25, false);

        ComposableSingletons$LibraryScreenKt$26 composableSingletons$LibraryScreenKt$26 = ComposableSingletons$LibraryScreenKt$26.INSTANCE;
        lambda_8 = new a_2(-333063502, composableSingletons$LibraryScreenKt$26, false);

        ComposableSingletons$LibraryScreenKt$27 composableSingletons$LibraryScreenKt$27 = ComposableSingletons$LibraryScreenKt$27.INSTANCE;
        lambda_9 = new a_2(1009631866, composableSingletons$LibraryScreenKt$27, false);

        // From here the companions run $2 to $11 for lambda_10 to lambda_19, so in this stretch
        // lambda_N uses companion $(N - 8); for example, lambda_12 wraps $4.
        ComposableSingletons$LibraryScreenKt$2 composableSingletons$LibraryScreenKt$2 = ComposableSingletons$LibraryScreenKt$2.INSTANCE;
        lambda_10 = new a_2(456057460, composableSingletons$LibraryScreenKt$2, false);

        ComposableSingletons$LibraryScreenKt$3 composableSingletons$LibraryScreenKt$3 = ComposableSingletons$LibraryScreenKt$3.INSTANCE;
        lambda_11 = new a_2(1405306275, composableSingletons$LibraryScreenKt$3, false);

        ComposableSingletons$LibraryScreenKt$4 composableSingletons$LibraryScreenKt$4 = ComposableSingletons$LibraryScreenKt$4.INSTANCE;
        lambda_12 = new a_2(-782819807, composableSingletons$LibraryScreenKt$4, false);

        ComposableSingletons$LibraryScreenKt$5 composableSingletons$LibraryScreenKt$5 = ComposableSingletons$LibraryScreenKt$5.INSTANCE;
        lambda_13 = new a_2(505530756, composableSingletons$LibraryScreenKt$5, false);

        // lambda_14 is an f_2 field yet receives the same kind of a_2 as the Function2 fields
        // above, which compiles only because an a_2 is assignable to both types.
        ComposableSingletons$LibraryScreenKt$6 composableSingletons$LibraryScreenKt$6 = ComposableSingletons$LibraryScreenKt$6.INSTANCE;
        lambda_14 = new a_2(109211451, composableSingletons$LibraryScreenKt$6, false);

        ComposableSingletons$LibraryScreenKt$7 composableSingletons$LibraryScreenKt$7 = ComposableSingletons$LibraryScreenKt$7.INSTANCE;
        lambda_15 = new a_2(-1782137614, composableSingletons$LibraryScreenKt$7, false);

        ComposableSingletons$LibraryScreenKt$8 composableSingletons$LibraryScreenKt$8 = ComposableSingletons$LibraryScreenKt$8.INSTANCE;
        lambda_16 = new a_2(1062646107, composableSingletons$LibraryScreenKt$8, false);

        ComposableSingletons$LibraryScreenKt$9 composableSingletons$LibraryScreenKt$9 = ComposableSingletons$LibraryScreenKt$9.INSTANCE;
        lambda_17 = new a_2(-1596595844, composableSingletons$LibraryScreenKt$9, false);

        ComposableSingletons$LibraryScreenKt$10 composableSingletons$LibraryScreenKt$10 = ComposableSingletons$LibraryScreenKt$10.INSTANCE;
        lambda_18 = new a_2(-215699528, composableSingletons$LibraryScreenKt$10, false);

        ComposableSingletons$LibraryScreenKt$11 composableSingletons$LibraryScreenKt$11 = ComposableSingletons$LibraryScreenKt$11.INSTANCE;
        lambda_19 = new a_2(-1120831098, composableSingletons$LibraryScreenKt$11, false);

        // $12 was already used for lambda_2, so lambda_20 skips to $13, and the remaining fields
        // follow lambda_N from $(N - 7), up to lambda_27 from $20.
        ComposableSingletons$LibraryScreenKt$13 composableSingletons$LibraryScreenKt$13 = ComposableSingletons$LibraryScreenKt$13.INSTANCE;
        lambda_20 = new a_2(256684902, composableSingletons$LibraryScreenKt$13, false);

        ComposableSingletons$LibraryScreenKt$14 composableSingletons$LibraryScreenKt$14 = ComposableSingletons$LibraryScreenKt$14.INSTANCE;
        lambda_21 = new a_2(982049174, composableSingletons$LibraryScreenKt$14, false);

        ComposableSingletons$LibraryScreenKt$15 composableSingletons$LibraryScreenKt$15 = ComposableSingletons$LibraryScreenKt$15.INSTANCE;
        lambda_22 = new a_2(1448853150, composableSingletons$LibraryScreenKt$15, false);

        ComposableSingletons$LibraryScreenKt$16 composableSingletons$LibraryScreenKt$16 = ComposableSingletons$LibraryScreenKt$16.INSTANCE;
        lambda_23 = new a_2(1879829065, composableSingletons$LibraryScreenKt$16, false);

        ComposableSingletons$LibraryScreenKt$17 composableSingletons$LibraryScreenKt$17 = ComposableSingletons$LibraryScreenKt$17.INSTANCE;
        lambda_24 = new a_2(-99720087, composableSingletons$LibraryScreenKt$17, false);

        ComposableSingletons$LibraryScreenKt$18 composableSingletons$LibraryScreenKt$18 = ComposableSingletons$LibraryScreenKt$18.INSTANCE;
        lambda_25 = new a_2(2096783200, composableSingletons$LibraryScreenKt$18, false);

        ComposableSingletons$LibraryScreenKt$19 composableSingletons$LibraryScreenKt$19 = ComposableSingletons$LibraryScreenKt$19.INSTANCE;
        lambda_26 = new a_2(1667124894, composableSingletons$LibraryScreenKt$19, false);

        ComposableSingletons$LibraryScreenKt$20 composableSingletons$LibraryScreenKt$20 = ComposableSingletons$LibraryScreenKt$20.INSTANCE;
        lambda_27 = new a_2(-1011553666, composableSingletons$LibraryScreenKt$20, false);
    }
}
