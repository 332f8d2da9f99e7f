/*
 * Supplies the chat UI kit's screens and their view modules by handing each request straight to
 * the kit's stock FragmentProviders or ModuleProviders factories. Fragment requests carry a
 * channel URL, a CreatableChannelType, or only an argument Bundle. Module requests carry a Context
 * and the arguments Bundle, plus a NotificationConfig or a parent BaseMessage for some of them.
 * Every method returns the factory result as is, without wrapping, checking or caching it. The
 * class holds no fields, so one instance can serve every provider slot and the calls may come in
 * any order.
 */
package app.chat.providers;

import android.content.Context;
import android.os.Bundle;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.consts.CreatableChannelType;
import com.sendbird.uikit.fragments.BannedUserListFragment;
import com.sendbird.uikit.fragments.ChannelSettingsFragment;
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment;
import com.sendbird.uikit.fragments.CreateChannelFragment;
import com.sendbird.uikit.fragments.CreateOpenChannelFragment;
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment;
import com.sendbird.uikit.fragments.InviteUserFragment;
import com.sendbird.uikit.fragments.MemberListFragment;
import com.sendbird.uikit.fragments.ModerationFragment;
import com.sendbird.uikit.fragments.MutedMemberListFragment;
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment;
import com.sendbird.uikit.fragments.OpenChannelFragment;
import com.sendbird.uikit.fragments.OpenChannelListFragment;
import com.sendbird.uikit.fragments.OpenChannelModerationFragment;
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment;
import com.sendbird.uikit.fragments.OpenChannelOperatorListFragment;
import com.sendbird.uikit.fragments.OpenChannelRegisterOperatorFragment;
import com.sendbird.uikit.fragments.OpenChannelSettingsFragment;
import com.sendbird.uikit.fragments.OperatorListFragment;
import com.sendbird.uikit.fragments.RegisterOperatorFragment;
import com.sendbird.uikit.interfaces.providers.BannedUserListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ChannelListModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChannelPushSettingModuleProvider;
import com.sendbird.uikit.interfaces.providers.ChannelSettingsFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ChatNotificationChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ChatNotificationChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.CreateChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.CreateOpenChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.FeedNotificationChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.FeedNotificationChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.InviteUserFragmentProvider;
import com.sendbird.uikit.interfaces.providers.MemberListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.MessageSearchModuleProvider;
import com.sendbird.uikit.interfaces.providers.MessageThreadModuleProvider;
import com.sendbird.uikit.interfaces.providers.ModerationFragmentProvider;
import com.sendbird.uikit.interfaces.providers.MutedMemberListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelBannedUserListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelListModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelModerationFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelModuleProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelMutedParticipantListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelOperatorListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelRegisterOperatorFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OpenChannelSettingsFragmentProvider;
import com.sendbird.uikit.interfaces.providers.OperatorListFragmentProvider;
import com.sendbird.uikit.interfaces.providers.ParticipantListModuleProvider;
import com.sendbird.uikit.interfaces.providers.RegisterOperatorFragmentProvider;
import com.sendbird.uikit.internal.model.notifications.NotificationConfig;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationChannelModule;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationChannelModule;
import com.sendbird.uikit.modules.ChannelListModule;
import com.sendbird.uikit.modules.ChannelModule;
import com.sendbird.uikit.modules.ChannelPushSettingModule;
import com.sendbird.uikit.modules.MessageSearchModule;
import com.sendbird.uikit.modules.MessageThreadModule;
import com.sendbird.uikit.modules.OpenChannelListModule;
import com.sendbird.uikit.modules.OpenChannelModule;
import com.sendbird.uikit.modules.ParticipantListModule;
import com.sendbird.uikit.providers.FragmentProviders;
import com.sendbird.uikit.providers.ModuleProviders;

/**
 * Implementing all these provider interfaces on one class lets a single object be registered
 * wherever the kit asks for a fragment or module provider. The numbered method names keep
 * otherwise identical signatures apart, since many interfaces share the (String, Bundle) and
 * (Context, Bundle) shapes and Java allows only one method per name and parameter list.
 */
public final class ChatUiProviders implements OpenChannelListFragmentProvider, FeedNotificationChannelFragmentProvider, ChatNotificationChannelFragmentProvider, OpenChannelFragmentProvider, CreateChannelFragmentProvider, ModerationFragmentProvider, CreateOpenChannelFragmentProvider, ChannelSettingsFragmentProvider, OpenChannelSettingsFragmentProvider, InviteUserFragmentProvider, RegisterOperatorFragmentProvider, OpenChannelRegisterOperatorFragmentProvider, OpenChannelModerationFragmentProvider, MemberListFragmentProvider, BannedUserListFragmentProvider, OpenChannelBannedUserListFragmentProvider, MutedMemberListFragmentProvider, OpenChannelMutedParticipantListFragmentProvider, OperatorListFragmentProvider, OpenChannelOperatorListFragmentProvider, ChannelListModuleProvider, MessageSearchModuleProvider, ChannelModuleProvider, MessageThreadModuleProvider, ParticipantListModuleProvider, ChannelPushSettingModuleProvider, OpenChannelListModuleProvider, FeedNotificationChannelModuleProvider, ChatNotificationChannelModuleProvider, OpenChannelModuleProvider {
   /**
    * Builds the open-channel creation screen from the argument Bundle alone, with no channel URL,
    * via FragmentProviders.h.
    */
   @Override
   public CreateOpenChannelFragment provide_5(Bundle args) {
      return FragmentProviders.h(args);
   }

   /**
    * Banned-user list for the channel at channelUrl; both the URL and args are forwarded to
    * FragmentProviders.j untouched.
    */
   @Override
   public BannedUserListFragment provide_2(String channelUrl, Bundle args) {
      return FragmentProviders.j(channelUrl, args);
   }

   /**
    * Feed notification channel screen; the URL and Bundle go to FragmentProviders.f and its result
    * is returned directly.
    */
   @Override
   public FeedNotificationChannelFragment provide_6(String channelUrl, Bundle args) {
      return FragmentProviders.f(channelUrl, args);
   }

   /**
    * Moderation screen for the given channel URL, delegated to FragmentProviders.k.
    */
   @Override
   public ModerationFragment provide_9(String channelUrl, Bundle args) {
      return FragmentProviders.k(channelUrl, args);
   }

   /**
    * Open channel screen for channelUrl, delegated to FragmentProviders.t with args unchanged.
    */
   @Override
   public OpenChannelFragment provide_12(String channelUrl, Bundle args) {
      return FragmentProviders.t(channelUrl, args);
   }

   /**
    * The plain provide(String, Bundle) overload returns the register-operator screen; Java chooses
    * it over provide(Bundle) and provide(CreatableChannelType, Bundle) by the argument types at
    * the call site.
    */
   @Override
   public RegisterOperatorFragment provide(String channelUrl, Bundle args) {
      return FragmentProviders.c(channelUrl, args);
   }

   /**
    * Channel-creation screen keyed by a CreatableChannelType rather than a URL; the type and args
    * pass to FragmentProviders.y.
    */
   @Override
   public CreateChannelFragment provide(CreatableChannelType channelType, Bundle args) {
      return FragmentProviders.y(channelType, args);
   }

   /**
    * Chat notification channel screen, built by FragmentProviders.b from the same URL and Bundle.
    */
   @Override
   public ChatNotificationChannelFragment provide_4(String channelUrl, Bundle args) {
      return FragmentProviders.b(channelUrl, args);
   }

   /**
    * Channel settings screen for channelUrl, via FragmentProviders.p.
    */
   @Override
   public ChannelSettingsFragment provide_3(String channelUrl, Bundle args) {
      return FragmentProviders.p(channelUrl, args);
   }

   /**
    * Invite-user screen, built by FragmentProviders.i from the URL and Bundle as given.
    */
   @Override
   public InviteUserFragment provide_7(String channelUrl, Bundle args) {
      return FragmentProviders.i(channelUrl, args);
   }

   /**
    * Member list screen, delegated to FragmentProviders.e.
    */
   @Override
   public MemberListFragment provide_8(String channelUrl, Bundle args) {
      return FragmentProviders.e(channelUrl, args);
   }

   /**
    * Muted-member list screen, delegated to FragmentProviders.r.
    */
   @Override
   public MutedMemberListFragment provide_10(String channelUrl, Bundle args) {
      return FragmentProviders.r(channelUrl, args);
   }

   /**
    * Open-channel banned-user list, kept separate from the group-channel banned list returned by
    * provide_2.
    */
   @Override
   public OpenChannelBannedUserListFragment provide_11(String channelUrl, Bundle args) {
      return FragmentProviders.a(channelUrl, args);
   }

   /**
    * Open channel list screen takes only the Bundle, with no channel URL; delegated to
    * FragmentProviders.g.
    */
   @Override
   public OpenChannelListFragment provide(Bundle args) {
      return FragmentProviders.g(args);
   }

   /**
    * Open-channel moderation screen, separate from the ModerationFragment of provide_9, via
    * FragmentProviders.x.
    */
   @Override
   public OpenChannelModerationFragment provide_13(String channelUrl, Bundle args) {
      return FragmentProviders.x(channelUrl, args);
   }

   /**
    * Open-channel muted participant list, via FragmentProviders.w.
    */
   @Override
   public OpenChannelMutedParticipantListFragment provide_14(String channelUrl, Bundle args) {
      return FragmentProviders.w(channelUrl, args);
   }

   /**
    * Open-channel operator list, via FragmentProviders.u.
    */
   @Override
   public OpenChannelOperatorListFragment provide_15(String channelUrl, Bundle args) {
      return FragmentProviders.u(channelUrl, args);
   }

   /**
    * Open-channel register-operator screen, the counterpart of the unnumbered provide(String,
    * Bundle), via FragmentProviders.v.
    */
   @Override
   public OpenChannelRegisterOperatorFragment provide_16(String channelUrl, Bundle args) {
      return FragmentProviders.v(channelUrl, args);
   }

   /**
    * Open-channel settings screen, via FragmentProviders.m.
    */
   @Override
   public OpenChannelSettingsFragment provide_17(String channelUrl, Bundle args) {
      return FragmentProviders.m(channelUrl, args);
   }

   /**
    * Group-channel operator list, via FragmentProviders.s.
    */
   @Override
   public OperatorListFragment provide_18(String channelUrl, Bundle args) {
      return FragmentProviders.s(channelUrl, args);
   }

   /**
    * Module builders take a Context and the fragment's arguments Bundle; this one returns the
    * channel list module from ModuleProviders.d.
    */
   @Override
   public ChannelListModule provide_20(Context context, Bundle arguments) {
      return ModuleProviders.d(context, arguments);
   }

   /**
    * Channel module for a single channel view, via ModuleProviders.i.
    */
   @Override
   public ChannelModule provide_21(Context context, Bundle arguments) {
      return ModuleProviders.i(context, arguments);
   }

   /**
    * Push-setting module, via ModuleProviders.j.
    */
   @Override
   public ChannelPushSettingModule provide_22(Context context, Bundle arguments) {
      return ModuleProviders.j(context, arguments);
   }

   /**
    * provide_19 and the feed overload below share the (Context, Bundle, NotificationConfig) shape,
    * so only the name tells the chat notification module apart; config goes straight to
    * ModuleProviders.l.
    */
   @Override
   public ChatNotificationChannelModule provide_19(Context context, Bundle arguments, NotificationConfig config) {
      return ModuleProviders.l(context, arguments, config);
   }

   /**
    * Feed notification module, via ModuleProviders.t with the NotificationConfig unchanged.
    */
   @Override
   public FeedNotificationChannelModule provide(Context context,
       Bundle arguments, NotificationConfig config) {
      return ModuleProviders.t(context, arguments, config);
   }

   /**
    * Message search module, via ModuleProviders.z.
    */
   @Override
   public MessageSearchModule provide_23(Context context, Bundle arguments) {
      return ModuleProviders.z(context, arguments);
   }

   /**
    * The thread module also receives parentMessage, which is forwarded with the context and
    * arguments to ModuleProviders.b.
    */
   @Override
   public MessageThreadModule provide(Context context, Bundle arguments, BaseMessage parentMessage) {
      return ModuleProviders.b(context, arguments, parentMessage);
   }

   /**
    * Open channel list module, via ModuleProviders.k.
    */
   @Override
   public OpenChannelListModule provide_24(Context context, Bundle arguments) {
      return ModuleProviders.k(context, arguments);
   }

   /**
    * Open channel module, via ModuleProviders.m.
    */
   @Override
   public OpenChannelModule provide_25(Context context, Bundle arguments) {
      return ModuleProviders.m(context, arguments);
   }

   /**
    * The unnumbered (Context, Bundle) overload yields the participant list module; the other
    * two-argument module builders carry numbers so they can coexist with it.
    */
   @Override
   public ParticipantListModule provide(Context context, Bundle arguments) {
      return ModuleProviders.u(context, arguments);
   }
}
