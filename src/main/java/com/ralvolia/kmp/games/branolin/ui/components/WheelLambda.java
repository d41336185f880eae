/*
 * Replays one of five composables selected by kind: BranoLinUi.ShareImageContent,
 * BranoLinUi.GameResultDialog, SpinWheelDialogKt.ClaimRewardDialog, AppUtils.ScanOptionItem or
 * AppUtils.BarcodeEntityCard. Three constructors fill the same generic fields in different orders.
 * invoke casts those fields to the types its branch needs, so kind must agree with what was
 * stored, or a ClassCastException is thrown on replay.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import com.ralvolia.core.barcode.data.BarcodeEntity;
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelPrize;
import com.ralvolia.kmp.minigames.core.ui.components.spinwheel.SpinWheelDialogKt;

import easy.launcher.qrscanner.fragment.main.BarcodeTypeOption;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util2.AppUtils;

public final class WheelLambda implements Function2 {
    public final int kind;
    public final Object objA;
    /**
     * The role of this value varies by kind. For kinds 0 to 2 it is a plain argument to the
     * target. For kinds 3 and up it is the changed mask that gets bit 0 set.
     */
    public final int intA;
    public final Object objB;
    public final Function fnA;
    /**
     * For kinds 0 to 2 this is the changed mask, so a stored 4 becomes 5 before
     * updateChangedFlags. For kinds 3 and up it is passed unchanged as the last argument.
     */
    public final int intB;

    /**
     * In this generic form, the stored types suit kinds 0 and 1. Kind 0 needs two Strings with a
     * Function1 for the share content, and kind 1 needs two Lists with a Function0 for the result
     * dialog.
     */
    public WheelLambda(Object obj, Object obj2, int intA, Function function, int intB, int kind) {
        this.kind = kind;
        this.objA = obj;
        this.objB = obj2;
        this.intA = intA;
        this.fnA = function;
        this.intB = intB;
    }

    /**
     * This form stores two callbacks and suits kinds 3 and 4, where objA must be a
     * BarcodeTypeOption or a BarcodeEntity respectively.
     */
    public WheelLambda(Object obj, Function0 function0, Function0 secondFunction, int intA, int intB, int kind) {
        this.kind = kind;
        this.objA = obj;
        this.objB = function0;
        this.fnA = secondFunction;
        this.intA = intA;
        this.intB = intB;
    }

    /**
     * Fixes kind at 2 for the reward dialog. Here intA is a plain argument to ClaimRewardDialog
     * and intB is the changed mask.
     */
    public WheelLambda(SpinWheelPrize spinWheelPrize, int intA, Function0 function0, Function0 secondFunction, int intB) {
        this.kind = 2;
        this.objA = spinWheelPrize;
        this.intA = intA;
        this.objB = function0;
        this.fnA = secondFunction;
        this.intB = intB;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.ShareImageContent((String) this.objA, (String) this.objB, this.intA, (Function1) this.fnA, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intB | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.GameResultDialog((List) this.objA, (List) this.objB, this.intA, (Function0) this.fnA, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intB | 1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                SpinWheelDialogKt.ClaimRewardDialog((SpinWheelPrize) this.objA, this.intA, (Function0) this.objB, (Function0) this.fnA, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intB | 1));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.ScanOptionItem((BarcodeTypeOption) this.objA, (Function0) this.objB, (Function0) this.fnA, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intA | 1), this.intB);
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 lands here, so values above 4, as well as negative ones,
            // also render a BarcodeEntityCard.
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.BarcodeEntityCard((BarcodeEntity) this.objA, (Function0) this.objB, (Function0) this.fnA, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intA | 1), this.intB);
                return Unit.INSTANCE;
        }
    }
}
