/*
 * Implements twelve UI-kit ViewModel provider interfaces and five other interfaces in one class.
 * The provide methods ignore instance state and pass their arguments unchanged to static
 * ViewModelProviders methods. getInterpolation, invoke, isIncluded and parse read the final
 * variant field and choose a static delegate with a switch, while filter reads nothing. Each
 * switch matches its own set of variant codes, so an instance built for one of these callbacks
 * takes the default branch in the other three.
 */
package app.chat.providers;

import android.util.JsonReader;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.F_2;
import androidx.compose.ui.graphics.colorspace.q_2;
import androidx.compose.ui.text.g1_2;
import androidx.compose.ui.text.h1_2;
import androidx.compose.ui.text.input.w0_2;
import androidx.compose.ui.text.input.x0_2;
import androidx.compose.ui.text.input.y0_2;
import androidx.compose.ui.text.k_2;
import androidx.constraintlayout.core.state.D_2;
import androidx.constraintlayout.core.state.o_2;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.uikit.interfaces.PagedQueryHandler;
import com.sendbird.uikit.interfaces.providers.BannedUserListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.InviteUserViewModelProvider;
import com.sendbird.uikit.interfaces.providers.MemberListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.MutedMemberListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelBannedUserListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelModerationViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelMutedParticipantListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelOperatorListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelRegisterOperatorViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelSettingsViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OperatorListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.RegisterOperatorViewModelProvider;
import com.sendbird.uikit.providers.ViewModelProviders;
import com.sendbird.uikit.vm.BannedUserListViewModel;
import com.sendbird.uikit.vm.InviteUserViewModel;
import com.sendbird.uikit.vm.MemberListViewModel;
import com.sendbird.uikit.vm.MutedMemberListViewModel;
import com.sendbird.uikit.vm.OpenChannelBannedUserListViewModel;
import com.sendbird.uikit.vm.OpenChannelModerationViewModel;
import com.sendbird.uikit.vm.OpenChannelMutedParticipantListViewModel;
import com.sendbird.uikit.vm.OpenChannelOperatorListViewModel;
import com.sendbird.uikit.vm.OpenChannelRegisterOperatorViewModel;
import com.sendbird.uikit.vm.OpenChannelSettingsViewModel;
import com.sendbird.uikit.vm.OperatorListViewModel;
import com.sendbird.uikit.vm.RegisterOperatorViewModel;

import json.JsonObjectParser;
import json.JsonValueReaders;

/**
 * The twelve provide methods use four parameter lists: (owner, String) five times, (owner, String,
 * PagedQueryHandler) five times, and (owner, String, ChannelType) and (owner, String, ChannelType,
 * PagedQueryHandler) once each. Java allows only one method per name and list, so one method of
 * each shared list keeps the bare name provide and the others carry numeric suffixes.
 */
public final class MultiProviderAdapter implements OpenChannelSettingsViewModelProvider,
        InviteUserViewModelProvider, RegisterOperatorViewModelProvider,
        OpenChannelRegisterOperatorViewModelProvider, OpenChannelModerationViewModelProvider,
        MemberListViewModelProvider, BannedUserListViewModelProvider,
        OpenChannelBannedUserListViewModelProvider, MutedMemberListViewModelProvider,
        OpenChannelMutedParticipantListViewModelProvider, OperatorListViewModelProvider,
        OpenChannelOperatorListViewModelProvider, JsonObjectParser,
        q_2, h1_2, y0_2, o_2 {

    // ── ViewModelProviders ───────────────────────────────────────────────────

    @Override
    public InviteUserViewModel provide_2(ViewModelStoreOwner owner, String channelUrl, PagedQueryHandler pagedQueryHandler) {
        // Has the same parameter list as provide_7, provide_8, provide_9 and the
        // RegisterOperatorViewModel provide, so a caller can reach this method only by the
        // provide_2 name.
        return ViewModelProviders.w(owner, channelUrl, pagedQueryHandler);
    }

    /**
     * This is the only overload whose third parameter is a ChannelType, so a three-argument call
     * whose third argument has that static type resolves here and not to a PagedQueryHandler
     * overload.
     */
    @Override
    public BannedUserListViewModel provide(ViewModelStoreOwner owner, String channelUrl, ChannelType channelType) {
        return ViewModelProviders.z(owner, channelUrl, channelType);
    }

    @Override
    public MutedMemberListViewModel provide_4(ViewModelStoreOwner owner, String channelUrl) {
        return ViewModelProviders.r(owner, channelUrl);
    }

    @Override
    public OpenChannelMutedParticipantListViewModel provide_7(ViewModelStoreOwner owner, String channelUrl, PagedQueryHandler pagedQueryHandler) {
        return ViewModelProviders.t(owner, channelUrl, pagedQueryHandler);
    }

    @Override
    public RegisterOperatorViewModel provide(ViewModelStoreOwner owner, String channelUrl, PagedQueryHandler pagedQueryHandler) {
        return ViewModelProviders.e(owner, channelUrl, pagedQueryHandler);
    }

    @Override
    public OpenChannelOperatorListViewModel provide_8(ViewModelStoreOwner owner, String channelUrl, PagedQueryHandler pagedQueryHandler) {
        return ViewModelProviders.n(owner, channelUrl, pagedQueryHandler);
    }

    /**
     * Four-argument overload; the ChannelType comes before the PagedQueryHandler, and both are
     * forwarded in that order.
     */
    @Override
    public OperatorListViewModel provide(ViewModelStoreOwner owner, String channelUrl, ChannelType channelType, PagedQueryHandler pagedQueryHandler) {
        return ViewModelProviders.p(owner, channelUrl, channelType, pagedQueryHandler);
    }

    @Override
    public OpenChannelRegisterOperatorViewModel provide_9(ViewModelStoreOwner owner, String channelUrl, PagedQueryHandler pagedQueryHandler) {
        return ViewModelProviders.v(owner, channelUrl, pagedQueryHandler);
    }

    @Override
    public OpenChannelBannedUserListViewModel provide_5(ViewModelStoreOwner owner, String channelUrl) {
        return ViewModelProviders.y(owner, channelUrl);
    }

    @Override
    public MemberListViewModel provide_3(ViewModelStoreOwner owner, String channelUrl) {
        return ViewModelProviders.u(owner, channelUrl);
    }

    /**
     * Takes the bare name for the (owner, String) list; the other four methods with that list are
     * reached as provide_3 to provide_6.
     */
    @Override
    public OpenChannelSettingsViewModel provide(ViewModelStoreOwner owner, String channelUrl) {
        return ViewModelProviders.o(owner, channelUrl);
    }

    @Override
    public OpenChannelModerationViewModel provide_6(ViewModelStoreOwner owner, String channelUrl) {
        return ViewModelProviders.g(owner, channelUrl);
    }

    /**
     * Returns D_2.a(v) only when variant is 28. Every other value, including the parse codes 12 to
     * 19, takes D_2.h(v).
     */
    @Override
    public float getInterpolation(float v) {
        switch (variant) {
            case 28:
                return D_2.a(v);
            default:
                return D_2.h(v);
        }
    }

    // Selects which delegate the shared callbacks below dispatch to.
    public final int variant;

    /**
     * variant is set only here and is final, so the branch each switch takes stays fixed for the
     * life of the instance. No value is rejected, and a code outside every case list, such as 0,
     * reaches the default branch of all four switches.
     */
    public MultiProviderAdapter(int v) {
        variant = v;
    }

    /**
     * Ignores variant, so every instance passes k to x0_2.a and returns its result.
     */
    @Override
    public w0_2 filter(k_2 k) {
        return x0_2.a(k);
    }

    /**
     * For example, variant 21 sends d to colorspace k_2.a, 22 sends it to colorspace k_2.b, and 28
     * (the interpolation code) falls to F_2.h. The colorspace k_2 has to be written out in full
     * because the imported k_2 is the one in the text package.
     */
    @Override
    public double invoke(double d) {
        switch (variant) {
            case 21:
                return androidx.compose.ui.graphics.colorspace.k_2.a(d);
            case 22:
                return androidx.compose.ui.graphics.colorspace.k_2.b(d);
            default:
                return F_2.h(d);
        }
    }

    /**
     * Codes 24 and 25 choose g1_2.c and g1_2.a. Any other code, 0 included, chooses g1_2.b, and
     * both rects are passed in the same order whichever method runs.
     */
    @Override
    public boolean isIncluded(Rect rect, Rect rect2) {
        switch (variant) {
            case 24:
                return g1_2.c(rect, rect2);
            case 25:
                return g1_2.a(rect, rect2);
            default:
                return g1_2.b(rect, rect2);
        }
    }

    /**
     * Each of the eight codes 12 to 19 maps to its own JsonValueReaders method. Any other code,
     * for example 28 or 21, falls to readValue, and the reader is handed over as it was received.
     */
    @Override
    public Object parse(JsonReader reader) {
        switch (variant) {
            case 12:
                return JsonValueReaders.readEntry(reader);
            case 13:
                return JsonValueReaders.readElement(reader);
            case 14:
                return JsonValueReaders.readItem(reader);
            case 15:
                return JsonValueReaders.readRecord(reader);
            case 16:
                return JsonValueReaders.readNode(reader);
            case 17:
                return JsonValueReaders.readMember(reader);
            case 18:
                return JsonValueReaders.readPart(reader);
            case 19:
                return JsonValueReaders.readField(reader);
            default:
                return JsonValueReaders.readValue(reader);
        }
    }
}
