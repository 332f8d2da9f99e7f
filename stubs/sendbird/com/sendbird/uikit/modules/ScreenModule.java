// Stands in for what the Sendbird UIKit's screen modules share: their params (whether to show the header), the status
// part, and a column that starts with the header (when shown) and the status.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

public abstract class ScreenModule {
    public static class Params {
        private boolean useHeader = true;

        public void setUseHeader(boolean useHeader) {
            this.useHeader = useHeader;
        }

        public boolean shouldUseHeader() {
            return useHeader;
        }
    }

    private final Params params = new Params();
    private StatusComponent statusComponent = new StatusComponent();

    @NonNull
    public Params getParams() {
        return params;
    }

    @NonNull
    public StatusComponent getStatusComponent() {
        return statusComponent;
    }

    public void setStatusComponent(@NonNull StatusComponent component) {
        statusComponent = component;
    }

    @NonNull
    LinearLayout columnWithStatus(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable Bundle args,
                                  @NonNull HeaderComponent header) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (params.useHeader) root.addView(header.createView(context, inflater, root, args));
        root.addView(statusComponent.onCreateView(context, inflater, root, args));
        return root;
    }
}
