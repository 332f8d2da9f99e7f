/*
 * Zero-argument callback that returns ComposableSingletons$NoticeCardKt$1.a() on every invocation.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function0;

public final class NoticeCardPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$NoticeCardKt$1.a();
    }
}
