/*
 * Packs two unrelated one-argument Kotlin functions into one class, told apart by mode, which each
 * constructor fixes: the StringBuilder constructor sets 1 and the Function0 constructor sets 0.
 */
package com.lorvorix.main.menu.settings.onestepSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import co.quaneno.android.core.external.models.sdkOut.OSTInitResult;

/** Mode 0 handles an SDK init result; mode 1 appends an encoded byte. */
public final class SdkResultAction implements Function1 {
    /**
     * Holds a Function0 in mode 0 and a StringBuilder in mode 1; invoke casts it according to
     * mode.
     */
    public final Object target;
    public final int mode;
    public final boolean flag;

    public SdkResultAction(StringBuilder sb, boolean z) {
        this.mode = 1;
        this.target = sb;
        this.flag = z;
    }

    public SdkResultAction(boolean z, Function0 function0) {
        this.mode = 0;
        this.flag = z;
        this.target = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) this.target;
                OSTInitResult initResult = (OSTInitResult) obj;
                SDKDevScreenKt.handleInitResult( this.flag,
                        function0,
                        initResult);
                return kotlin.Unit.INSTANCE;
            default:
                byte byteValue = ((Byte) obj).byteValue();
                // Mode 1 expects obj to be a Byte and returns b_2.c's result as it is, not Unit.
                return io.ktor.http.b_2.c((StringBuilder) this.target,
                        this.flag,
                        byteValue);
        }
    }
}
