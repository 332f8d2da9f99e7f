/*
 * Puts sixteen UI-kit module provider interfaces and fourteen ViewModel provider interfaces on one
 * class that has no fields. Each method makes one forwarding call. Module methods pass (Context,
 * Bundle) to a static ModuleProviders method, and ViewModel methods pass their owner and other
 * arguments, in order, to a static ViewModelProviders method. Each method returns that result
 * unchanged. With no stored state there is no call order to keep, and one instance can serve all
 * thirty interfaces.
 */
package app.chat.providers;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.query.MessageSearchQuery;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.OpenChannelListQueryParams;
import com.sendbird.android.params.ThreadMessageListParams;
import com.sendbird.uikit.interfaces.PagedQueryHandler;
import com.sendbird.uikit.interfaces.providers.BannedUserListModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChannelListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ChannelPushSettingViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ChannelSettingsModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChannelSettingsViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ChatNotificationChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.CreateChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.CreateChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.CreateOpenChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.CreateOpenChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.FeedNotificationChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.InviteUserModuleProvider;
import com.sendbird.uikit.interfaces.providers.MemberListModuleProvider;
import com.sendbird.uikit.interfaces.providers.MessageSearchViewModelProvider;
import com.sendbird.uikit.interfaces.providers.MessageThreadViewModelProvider;
import com.sendbird.uikit.interfaces.providers.ModerationModuleProvider;
import com.sendbird.uikit.interfaces.providers.ModerationViewModelProvider;
import com.sendbird.uikit.interfaces.providers.MutedMemberListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelBannedUserListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelListViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelModerationModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelMutedParticipantListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelOperatorListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelRegisterOperatorModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelSettingsModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelViewModelProvider;
import com.sendbird.uikit.interfaces.providers.OperatorListModuleProvider;
import com.sendbird.uikit.interfaces.providers.ParticipantViewModelProvider;
import com.sendbird.uikit.interfaces.providers.RegisterOperatorModuleProvider;
import com.sendbird.uikit.model.configurations.ChannelConfig;
import com.sendbird.uikit.modules.BannedUserListModule;
import com.sendbird.uikit.modules.ChannelSettingsModule;
import com.sendbird.uikit.modules.CreateChannelModule;
import com.sendbird.uikit.modules.CreateOpenChannelModule;
import com.sendbird.uikit.modules.InviteUserModule;
import com.sendbird.uikit.modules.MemberListModule;
import com.sendbird.uikit.modules.ModerationModule;
import com.sendbird.uikit.modules.MutedMemberListModule;
import com.sendbird.uikit.modules.OpenChannelBannedUserListModule;
import com.sendbird.uikit.modules.OpenChannelModerationModule;
import com.sendbird.uikit.modules.OpenChannelMutedParticipantListModule;
import com.sendbird.uikit.modules.OpenChannelOperatorListModule;
import com.sendbird.uikit.modules.OpenChannelRegisterOperatorModule;
import com.sendbird.uikit.modules.OpenChannelSettingsModule;
import com.sendbird.uikit.modules.OperatorListModule;
import com.sendbird.uikit.modules.RegisterOperatorModule;
import com.sendbird.uikit.providers.ModuleProviders;
import com.sendbird.uikit.providers.ViewModelProviders;
import com.sendbird.uikit.vm.ChannelListViewModel;
import com.sendbird.uikit.vm.ChannelPushSettingViewModel;
import com.sendbird.uikit.vm.ChannelSettingsViewModel;
import com.sendbird.uikit.vm.ChannelViewModel;
import com.sendbird.uikit.vm.ChatNotificationChannelViewModel;
import com.sendbird.uikit.vm.CreateChannelViewModel;
import com.sendbird.uikit.vm.CreateOpenChannelViewModel;
import com.sendbird.uikit.vm.FeedNotificationChannelViewModel;
import com.sendbird.uikit.vm.MessageSearchViewModel;
import com.sendbird.uikit.vm.MessageThreadViewModel;
import com.sendbird.uikit.vm.ModerationViewModel;
import com.sendbird.uikit.vm.OpenChannelListViewModel;
import com.sendbird.uikit.vm.OpenChannelViewModel;
import com.sendbird.uikit.vm.ParticipantViewModel;

/**
 * All sixteen module methods take the same (Context, Bundle) list, so only the
 * RegisterOperatorModule method keeps the bare name provide. The other fifteen are provide_2 to
 * provide_16, and the ViewModel methods that share lists continue the numbering at provide_17 to
 * provide_20.
 */
public final class UikitProviderFactory implements CreateChannelModuleProvider,
        ModerationModuleProvider, CreateOpenChannelModuleProvider,
        ChannelSettingsModuleProvider, OpenChannelSettingsModuleProvider,
        InviteUserModuleProvider, RegisterOperatorModuleProvider,
        OpenChannelRegisterOperatorModuleProvider, OpenChannelModerationModuleProvider,
        MemberListModuleProvider, BannedUserListModuleProvider,
        OpenChannelBannedUserListModuleProvider, MutedMemberListModuleProvider,
        OpenChannelMutedParticipantListModuleProvider, OperatorListModuleProvider,
        OpenChannelOperatorListModuleProvider, ChannelListViewModelProvider,
        MessageSearchViewModelProvider, ChannelViewModelProvider,
        MessageThreadViewModelProvider, ParticipantViewModelProvider,
        ChannelPushSettingViewModelProvider, OpenChannelListViewModelProvider,
        FeedNotificationChannelViewModelProvider, ChatNotificationChannelViewModelProvider,
        OpenChannelViewModelProvider, CreateChannelViewModelProvider,
        ModerationViewModelProvider, CreateOpenChannelViewModelProvider,
        ChannelSettingsViewModelProvider {

    // ── ModuleProviders ──────────────────────────────────────────────────────

    @Override
    public CreateChannelModule provide_4(Context context, Bundle bundle) {
        // First of the module methods. Each one passes context and bundle in that order, with no
        // checks or defaults, so what happens with a null context or bundle is up to the
        // ModuleProviders method that receives it.
        return ModuleProviders.y(context, bundle);
    }

    @Override
    public OpenChannelRegisterOperatorModule provide_14(Context context, Bundle bundle) {
        return ModuleProviders.q(context, bundle);
    }

    @Override
    public MutedMemberListModule provide_9(Context context, Bundle bundle) {
        return ModuleProviders.h(context, bundle);
    }

    @Override
    public BannedUserListModule provide_2(Context context, Bundle bundle) {
        return ModuleProviders.s(context, bundle);
    }

    @Override
    public InviteUserModule provide_6(Context context, Bundle bundle) {
        return ModuleProviders.o(context, bundle);
    }

    @Override
    public OpenChannelSettingsModule provide_15(Context context, Bundle bundle) {
        return ModuleProviders.n(context, bundle);
    }

    @Override
    public OperatorListModule provide_16(Context context, Bundle bundle) {
        return ModuleProviders.f(context, bundle);
    }

    @Override
    public ChannelSettingsModule provide_3(Context context, Bundle bundle) {
        return ModuleProviders.x(context, bundle);
    }

    @Override
    public OpenChannelOperatorListModule provide_13(Context context, Bundle bundle) {
        return ModuleProviders.e(context, bundle);
    }

    /**
     * This is the bare-name module method, so a direct provide(context, bundle) call on this class
     * always returns a RegisterOperatorModule. Every other module type has to be reached by its
     * suffix.
     */
    @Override
    public RegisterOperatorModule provide(Context context, Bundle bundle) {
        return ModuleProviders.c(context, bundle);
    }

    @Override
    public OpenChannelBannedUserListModule provide_10(Context context, Bundle bundle) {
        return ModuleProviders.a(context, bundle);
    }

    @Override
    public CreateOpenChannelModule provide_5(Context context, Bundle bundle) {
        return ModuleProviders.r(context, bundle);
    }

    @Override
    public ModerationModule provide_8(Context context, Bundle bundle) {
        return ModuleProviders.p(context, bundle);
    }

    @Override
    public OpenChannelModerationModule provide_11(Context context, Bundle bundle) {
        return ModuleProviders.v(context, bundle);
    }

    @Override
    public OpenChannelMutedParticipantListModule provide_12(Context context, Bundle bundle) {
        return ModuleProviders.g(context, bundle);
    }

    @Override
    public MemberListModule provide_7(Context context, Bundle bundle) {
        // Last module method. Like the others it adds nothing to the bundle before passing it on.
        return ModuleProviders.w(context, bundle);
    }

    // ── ViewModelProviders ───────────────────────────────────────────────────

    @Override
    public FeedNotificationChannelViewModel provide_20(ViewModelStoreOwner owner, String channelUrl, MessageListParams params) {
        // provide_20, provide_19 and the OpenChannelViewModel overload all take (ViewModelStoreOwner, String,
        // MessageListParams). Only one of the three can use the bare name provide.
        return ViewModelProviders.q(owner, channelUrl, params);
    }

    /**
     * Differs from the three (owner, String, MessageListParams) methods only by the trailing
     * ChannelConfig. If a caller drops that argument, the call still compiles and resolves to the
     * OpenChannelViewModel overload.
     */
    @Override
    public ChannelViewModel provide(ViewModelStoreOwner owner, String channelUrl, MessageListParams params, ChannelConfig config) {
        return ViewModelProviders.d(owner, channelUrl, params, config);
    }

    /**
     * Chat-notification counterpart of provide_20: it takes the same three arguments and is told
     * apart only by its suffix.
     */
    @Override
    public ChatNotificationChannelViewModel provide_19(ViewModelStoreOwner owner, String channelUrl, MessageListParams params) {
        return ViewModelProviders.l(owner, channelUrl, params);
    }

    /**
     * (owner, String, PagedQueryHandler) appears only here in this class, so this method can use
     * the bare name without a suffix.
     */
    @Override
    public ParticipantViewModel provide(ViewModelStoreOwner owner, String channelUrl, PagedQueryHandler pagedQueryHandler) {
        return ViewModelProviders.x(owner, channelUrl, pagedQueryHandler);
    }

    /**
     * Holds the bare name for the (owner, String, MessageListParams) list, so provide(owner, url,
     * params) called on this class lands here and never on either notification ViewModel.
     */
    @Override
    public OpenChannelViewModel provide(ViewModelStoreOwner owner, String channelUrl, MessageListParams params) {
        return ViewModelProviders.i(owner, channelUrl, params);
    }

    /**
     * The same applies to (ViewModelStoreOwner, String): provide_17, provide_18 and the ModerationViewModel
     * overload share that list and are told apart only by name.
     */
    @Override
    public ChannelPushSettingViewModel provide_17(ViewModelStoreOwner owner, String channelUrl) {
        return ViewModelProviders.f(owner, channelUrl);
    }

    /**
     * A provide(owner, url) call on this class resolves here; the push-setting and settings
     * ViewModels are reached only through their suffixes.
     */
    @Override
    public ModerationViewModel provide(ViewModelStoreOwner owner, String channelUrl) {
        return ViewModelProviders.k(owner, channelUrl);
    }

    /**
     * The only overload with a BaseMessage parameter. parentMessage and params are forwarded after
     * owner and channelUrl, in that order.
     */
    @Override
    public MessageThreadViewModel provide(ViewModelStoreOwner owner, String channelUrl, BaseMessage parentMessage, ThreadMessageListParams params) {
        return ViewModelProviders.m(owner, channelUrl, parentMessage, params);
    }

    /**
     * Takes no channel URL, so the result depends only on the owner and the
     * OpenChannelListQueryParams.
     */
    @Override
    public OpenChannelListViewModel provide(ViewModelStoreOwner owner, OpenChannelListQueryParams params) {
        return ViewModelProviders.b(owner, params);
    }

    /**
     * Settings counterpart of provide_17; it is reachable only by this suffix because the bare
     * (owner, String) name belongs to the moderation method.
     */
    @Override
    public ChannelSettingsViewModel provide_18(ViewModelStoreOwner owner, String channelUrl) {
        return ViewModelProviders.c(owner, channelUrl);
    }

    /**
     * Owner-only overload, the shortest parameter list in the class, so a one-argument provide
     * call resolves here.
     */
    @Override
    public CreateOpenChannelViewModel provide(ViewModelStoreOwner owner) {
        return ViewModelProviders.h(owner);
    }

    /**
     * provide(owner, x) has four forms here, chosen by the static type of x: PagedQueryHandler,
     * GroupChannelListQuery, OpenChannelListQueryParams and String. A literal null for x therefore
     * fails to compile as ambiguous and needs a cast to pick one.
     */
    @Override
    public CreateChannelViewModel provide(ViewModelStoreOwner owner, PagedQueryHandler pagedQueryHandler) {
        return ViewModelProviders.s(owner, pagedQueryHandler);
    }

    /**
     * Chosen when the second argument's static type is GroupChannelListQuery; the query is
     * forwarded as received.
     */
    @Override
    public ChannelListViewModel provide(ViewModelStoreOwner owner, GroupChannelListQuery query) {
        return ViewModelProviders.j(owner, query);
    }

    /**
     * Takes owner and channel URL like the MessageListParams methods, but is selected by its
     * MessageSearchQuery third argument.
     */
    @Override
    public MessageSearchViewModel provide(ViewModelStoreOwner owner, String channelUrl, MessageSearchQuery query) {
        return ViewModelProviders.a(owner, channelUrl, query);
    }
}
