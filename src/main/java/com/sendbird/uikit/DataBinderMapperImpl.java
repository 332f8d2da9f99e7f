/*
 * Maps Android layout resource ids to data binding classes, so that a binding object can be built
 * for a view inflated from one of these layouts. A static table turns each known layout id into an
 * index from 1 to 76. getDataBinder switches on that index, checks the root view's tag against the
 * exact text expected for that layout, and constructs the matching binding class from the
 * component and the view. A layout id that is not in the table gives index 0, and the method
 * returns null. collectDependencies offers one more mapper from the androidx data binding library.
 * The overload that takes an array of views only validates the first view's tag and always returns
 * null.
 */
package com.sendbird.uikit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

import fn.ViewEmojiReactionListBinding;
import fn.ViewOpenChannelSettingsBinding;
import fn.ViewStatusFrameBinding;
import fn.ViewAppBarBinding;
import fn.ViewMyFileVideoMessageComponentBinding;
import fn.FragmentChannelBinding;
import fn.ViewChannelCoverBinding;
import fn.ViewEmojiReactionUserBinding;
import fn.ViewOpenChannelUserMessageBinding;
import fn.ViewTimeLineMessageBinding;
import fn.ViewMyMessageStatusBinding;
import fn.FragmentChannelListBinding;
import fn.ViewChannelPreviewBinding;
import fn.ViewEmojiReactionUserComponentBinding;
import fn.ViewMyUserMessageBinding;
import fn.ViewOpenChannelUserMessageComponentBinding;
import fn.ViewTimeLineMessageComponentBinding;
import fn.FragmentChannelSettingsBinding;
import fn.ViewOtherFileImageMessageBinding;
import fn.ViewChannelSettingsBinding;
import fn.ViewEmojiReactionUserListBinding;
import fn.ViewMyUserMessageComponentBinding;
import fn.ViewToastBinding;
import fn.ViewOtherFileImageMessageComponentBinding;
import fn.FragmentMessageSearchBinding;
import fn.ViewDialogBinding;
import fn.ViewMemberListItemBinding;
import fn.ViewOgtagBinding;
import fn.ViewOtherFileMessageBinding;
import fn.ViewUserListItemBinding;
import fn.FragmentModerationsBinding;
import fn.ViewDialogListItemBinding;
import fn.ViewMemberPreviewBinding;
import fn.ViewOpenChannelAdminMessageBinding;
import fn.ViewOtherFileMessageComponentBinding;
import fn.ViewUserPreviewBinding;
import fn.ViewOtherFileVideoMessageBinding;
import fn.FragmentOpenChannelBinding;
import fn.ViewEmojiBinding;
import fn.ViewMessageInputBinding;
import fn.ViewOpenChannelAdminMessageComponentBinding;
import fn.ViewUserProfileBinding;
import fn.ViewOtherFileVideoMessageComponentBinding;
import fn.FragmentOpenChannelSettingsBinding;
import fn.ViewEmojiComponentBinding;
import fn.ViewMessagePreviewBinding;
import fn.ViewOpenChannelFileImageMessageBinding;
import fn.ViewOtherUserMessageBinding;
import fn.FragmentPhotoViewBinding;
import fn.ViewEmojiListBinding;
import fn.ViewMessageRecyclerViewBinding;
import fn.ViewOpenChannelFileImageMessageComponentBinding;
import fn.ViewOtherUserMessageComponentBinding;
import fn.ViewOpenChannelFileMessageBinding;
import fn.FragmentSelectUsersBinding;
import fn.ViewEmojiReactionBinding;
import fn.ViewMyFileImageMessageBinding;
import fn.ViewSearchBarBinding;
import fn.ViewOpenChannelFileMessageComponentBinding;
import fn.FragmentUserListBinding;
import fn.ViewEmojiReactionComponentBinding;
import fn.ViewMyFileImageMessageComponentBinding;
import fn.ViewOpenChannelFileVideoMessageBinding;
import fn.ViewSearchResultPreviewBinding;
import fn.ViewMyFileMessageBinding;
import fn.FragmentUserTypeListBinding;
import fn.ViewEmojiReactionCountBinding;
import fn.ViewOpenChannelFileVideoMessageComponentBinding;
import fn.ViewSelectChannelTypeBinding;
import fn.ViewMyFileMessageComponentBinding;
import fn.ViewAdminMessageBinding;
import fn.ViewEmojiReactionCountComponentBinding;
import fn.ViewOpenChannelOgtagBinding;
import fn.ViewSingleMenuItemBinding;
import fn.ViewMyFileVideoMessageBinding;
import fn.ViewAdminMessageComponentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides only collectDependencies and the two getDataBinder overloads of the library's
 * DataBinderMapper. It keeps no instance state, so every instance answers the same way from the
 * shared static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id, with an index from 1 to 76 as the value. The value 0 is never
   * stored, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats an
   * index that is not above 0 as an unknown layout. Each stored index must equal the case label
   * that builds that layout's binding; otherwise the tag check compares against the wrong layout
   * name and throws.
   */
  public static final SparseIntArray layoutIdToIndex;
  static {
    // The capacity of 76 equals the number of put calls that follow, so filling the table never
    // has to grow its arrays. The static block runs once, when the class is initialized, before
    // any getDataBinder call can read the table.
    layoutIdToIndex = new SparseIntArray(76);
    // Indexes follow the same order as the switch cases below; for example sb_fragment_channel
    // gets 1, which reaches case 1 and FragmentChannelBinding. A new layout needs a put with a
    // fresh index and a case with the same number, and an index above 50 belongs in the second
    // switch.
    layoutIdToIndex.put(R.layout.sb_fragment_channel, 1);
    layoutIdToIndex.put(R.layout.sb_fragment_channel_list, 2);
    layoutIdToIndex.put(R.layout.sb_fragment_channel_settings, 3);
    layoutIdToIndex.put(R.layout.sb_fragment_message_search, 4);
    layoutIdToIndex.put(R.layout.sb_fragment_moderations, 5);
    layoutIdToIndex.put(R.layout.sb_fragment_open_channel, 6);
    layoutIdToIndex.put(R.layout.sb_fragment_open_channel_settings, 7);
    layoutIdToIndex.put(R.layout.sb_fragment_photo_view, 8);
    layoutIdToIndex.put(R.layout.sb_fragment_select_users, 9);
    layoutIdToIndex.put(R.layout.sb_fragment_user_list, 10);
    layoutIdToIndex.put(R.layout.sb_fragment_user_type_list, 11);
    // Fragment layouts take 1 to 11 and view layouts start here at 12. Lookup only needs each
    // index to be unique and to match its case; this grouping has no effect on it.
    layoutIdToIndex.put(R.layout.sb_view_admin_message, 12);
    layoutIdToIndex.put(R.layout.sb_view_admin_message_component, 13);
    layoutIdToIndex.put(R.layout.sb_view_app_bar, 14);
    layoutIdToIndex.put(R.layout.sb_view_channel_cover, 15);
    layoutIdToIndex.put(R.layout.sb_view_channel_preview, 16);
    layoutIdToIndex.put(R.layout.sb_view_channel_settings, 17);
    layoutIdToIndex.put(R.layout.sb_view_dialog, 18);
    layoutIdToIndex.put(R.layout.sb_view_dialog_list_item, 19);
    layoutIdToIndex.put(R.layout.sb_view_emoji, 20);
    layoutIdToIndex.put(R.layout.sb_view_emoji_component, 21);
    layoutIdToIndex.put(R.layout.sb_view_emoji_list, 22);
    layoutIdToIndex.put(R.layout.sb_view_emoji_reaction, 23);
    layoutIdToIndex.put(R.layout.sb_view_emoji_reaction_component, 24);
    layoutIdToIndex.put(R.layout.sb_view_emoji_reaction_count, 25);
    layoutIdToIndex.put(R.layout.sb_view_emoji_reaction_count_component, 26);
    layoutIdToIndex.put(R.layout.sb_view_emoji_reaction_list, 27);
    layoutIdToIndex.put(R.layout.sb_view_emoji_reaction_user, 28);
    layoutIdToIndex.put(R.layout.sb_view_emoji_reaction_user_component, 29);
    layoutIdToIndex.put(R.layout.sb_view_emoji_reaction_user_list, 30);
    layoutIdToIndex.put(R.layout.sb_view_member_list_item, 31);
    layoutIdToIndex.put(R.layout.sb_view_member_preview, 32);
    layoutIdToIndex.put(R.layout.sb_view_message_input, 33);
    layoutIdToIndex.put(R.layout.sb_view_message_preview, 34);
    layoutIdToIndex.put(R.layout.sb_view_message_recycler_view, 35);
    layoutIdToIndex.put(R.layout.sb_view_my_file_image_message, 36);
    layoutIdToIndex.put(R.layout.sb_view_my_file_image_message_component, 37);
    layoutIdToIndex.put(R.layout.sb_view_my_file_message, 38);
    layoutIdToIndex.put(R.layout.sb_view_my_file_message_component, 39);
    layoutIdToIndex.put(R.layout.sb_view_my_file_video_message, 40);
    layoutIdToIndex.put(R.layout.sb_view_my_file_video_message_component, 41);
    layoutIdToIndex.put(R.layout.sb_view_my_message_status, 42);
    layoutIdToIndex.put(R.layout.sb_view_my_user_message, 43);
    layoutIdToIndex.put(R.layout.sb_view_my_user_message_component, 44);
    layoutIdToIndex.put(R.layout.sb_view_ogtag, 45);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_admin_message, 46);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_admin_message_component, 47);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_file_image_message, 48);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_file_image_message_component, 49);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_file_message, 50);
    // Index 51 is the first value past the last case of the first switch, so the second switch
    // resolves this layout. If its index were moved below 51 without moving its case, no case
    // would match and getDataBinder would return null for the view.
    layoutIdToIndex.put(R.layout.sb_view_open_channel_file_message_component, 51);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_file_video_message, 52);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_file_video_message_component, 53);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_ogtag, 54);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_settings, 55);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_user_message, 56);
    layoutIdToIndex.put(R.layout.sb_view_open_channel_user_message_component, 57);
    layoutIdToIndex.put(R.layout.sb_view_other_file_image_message, 58);
    layoutIdToIndex.put(R.layout.sb_view_other_file_image_message_component, 59);
    layoutIdToIndex.put(R.layout.sb_view_other_file_message, 60);
    layoutIdToIndex.put(R.layout.sb_view_other_file_message_component, 61);
    layoutIdToIndex.put(R.layout.sb_view_other_file_video_message, 62);
    layoutIdToIndex.put(R.layout.sb_view_other_file_video_message_component, 63);
    layoutIdToIndex.put(R.layout.sb_view_other_user_message, 64);
    layoutIdToIndex.put(R.layout.sb_view_other_user_message_component, 65);
    layoutIdToIndex.put(R.layout.sb_view_search_bar, 66);
    layoutIdToIndex.put(R.layout.sb_view_search_result_preview, 67);
    layoutIdToIndex.put(R.layout.sb_view_select_channel_type, 68);
    layoutIdToIndex.put(R.layout.sb_view_single_menu_item, 69);
    layoutIdToIndex.put(R.layout.sb_view_status_frame, 70);
    layoutIdToIndex.put(R.layout.sb_view_time_line_message, 71);
    layoutIdToIndex.put(R.layout.sb_view_time_line_message_component, 72);
    layoutIdToIndex.put(R.layout.sb_view_toast, 73);
    layoutIdToIndex.put(R.layout.sb_view_user_list_item, 74);
    layoutIdToIndex.put(R.layout.sb_view_user_preview, 75);
    // 76 is the highest index and also the last case below. Any larger value added here without a
    // matching case would pass through both switches and return null.
    layoutIdToIndex.put(R.layout.sb_view_user_profile, 76);
  }

  /**
   * Lists the further mappers that this one depends on: a single base adapters mapper from the
   * androidx data binding library, so the library can consult it as well as this table. The
   * capacity of 1 matches the one element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list and the mapper are both created fresh on each call. A caller that changes the
    // returned list therefore does not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id becomes an index, the view's tag is
   * compared with the expected text for that layout, and the matching binding class is
   * constructed. It returns null only for a layout id missing from the table; a known id with a
   * missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put gives 0, the SparseIntArray default, instead of an exception.
    // For example, a layout id absent from the static block yields 0 here, and the method ends at
    // the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only indexes 1 to 76 pass this test, so the tag is read only for layouts that this mapper
    // holds. For an unknown id the view is never touched, and a view without a tag is accepted.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. Its type is Object, so the
      // comparisons below depend on String.equals, which returns false for any tag that is not a
      // String, even one whose text looks the same.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be checked, so this throws before any case runs.
      // Returning null here would make the layout look unknown to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50
      switch(localizedLayoutId) {
        // Every case has this shape: the tag must equal "layout/" plus the layout name plus "_0",
        // exactly and case sensitively, before the binding is constructed. Otherwise the case
        // throws, so it never falls through to the next case or to the second switch.
        case  1: {
          if ("layout/sb_fragment_channel_0".equals(tag)) {
            return new FragmentChannelBinding(component, view);
          }
          // The message names the expected layout and includes the received tag. For example, a
          // view tagged layout/sb_fragment_channel_list_0 that arrives with index 1 is reported
          // here, instead of getting a binding built for the wrong view tree.
          throw new IllegalArgumentException("The tag for sb_fragment_channel is invalid. Received: " + tag);
        }
        // R.layout.sb_fragment_channel_list maps to 2 in the table. With the tag
        // layout/sb_fragment_channel_list_0 the check matches, and a FragmentChannelListBinding
        // wraps the view.
        case  2: {
          if ("layout/sb_fragment_channel_list_0".equals(tag)) {
            return new FragmentChannelListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_channel_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/sb_fragment_channel_settings_0".equals(tag)) {
            return new FragmentChannelSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_channel_settings is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/sb_fragment_message_search_0".equals(tag)) {
            return new FragmentMessageSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_message_search is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/sb_fragment_moderations_0".equals(tag)) {
            return new FragmentModerationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_moderations is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/sb_fragment_open_channel_0".equals(tag)) {
            return new FragmentOpenChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_open_channel is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/sb_fragment_open_channel_settings_0".equals(tag)) {
            return new FragmentOpenChannelSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_open_channel_settings is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/sb_fragment_photo_view_0".equals(tag)) {
            return new FragmentPhotoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_photo_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/sb_fragment_select_users_0".equals(tag)) {
            return new FragmentSelectUsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_select_users is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/sb_fragment_user_list_0".equals(tag)) {
            return new FragmentUserListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_user_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/sb_fragment_user_type_list_0".equals(tag)) {
            return new FragmentUserTypeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_user_type_list is invalid. Received: " + tag);
        }
        // Index 12, the first view layout. Each case here is selected by the index alone, and the
        // tag check then confirms that the view really came from that layout.
        case  12: {
          if ("layout/sb_view_admin_message_0".equals(tag)) {
            return new ViewAdminMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_admin_message is invalid. Received: " + tag);
        }
        // The _component layout has its own index and its own tag text, so a view from
        // sb_view_admin_message_component gets ViewAdminMessageComponentBinding. The same view
        // passed with the plain sb_view_admin_message id reaches index 12 and fails the tag check
        // in case 12.
        case  13: {
          if ("layout/sb_view_admin_message_component_0".equals(tag)) {
            return new ViewAdminMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_admin_message_component is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/sb_view_app_bar_0".equals(tag)) {
            return new ViewAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_app_bar is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/sb_view_channel_cover_0".equals(tag)) {
            return new ViewChannelCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_channel_cover is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/sb_view_channel_preview_0".equals(tag)) {
            return new ViewChannelPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_channel_preview is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/sb_view_channel_settings_0".equals(tag)) {
            return new ViewChannelSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_channel_settings is invalid. Received: " + tag);
        }
        // The tag must match the whole layout name, not just its start. A view from
        // sb_view_dialog_list_item carries layout/sb_view_dialog_list_item_0, which does not equal
        // layout/sb_view_dialog_0, so passing it with index 18 throws here instead of building a
        // ViewDialogBinding.
        case  18: {
          if ("layout/sb_view_dialog_0".equals(tag)) {
            return new ViewDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_dialog is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/sb_view_dialog_list_item_0".equals(tag)) {
            return new ViewDialogListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_dialog_list_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/sb_view_emoji_0".equals(tag)) {
            return new ViewEmojiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/sb_view_emoji_component_0".equals(tag)) {
            return new ViewEmojiComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_component is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/sb_view_emoji_list_0".equals(tag)) {
            return new ViewEmojiListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/sb_view_emoji_reaction_0".equals(tag)) {
            return new ViewEmojiReactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/sb_view_emoji_reaction_component_0".equals(tag)) {
            return new ViewEmojiReactionComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_component is invalid. Received: " + tag);
        }
        // sb_view_emoji_reaction_count and its component variant take 25 and 26. Because the test
        // is exact equality, layout/sb_view_emoji_reaction_count_component_0 does not satisfy case
        // 25, even though it begins with that case's layout name.
        case  25: {
          if ("layout/sb_view_emoji_reaction_count_0".equals(tag)) {
            return new ViewEmojiReactionCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/sb_view_emoji_reaction_count_component_0".equals(tag)) {
            return new ViewEmojiReactionCountComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count_component is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/sb_view_emoji_reaction_list_0".equals(tag)) {
            return new ViewEmojiReactionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_list is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/sb_view_emoji_reaction_user_0".equals(tag)) {
            return new ViewEmojiReactionUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/sb_view_emoji_reaction_user_component_0".equals(tag)) {
            return new ViewEmojiReactionUserComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_component is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/sb_view_emoji_reaction_user_list_0".equals(tag)) {
            return new ViewEmojiReactionUserListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_list is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/sb_view_member_list_item_0".equals(tag)) {
            return new ViewMemberListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_member_list_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/sb_view_member_preview_0".equals(tag)) {
            return new ViewMemberPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_member_preview is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/sb_view_message_input_0".equals(tag)) {
            return new ViewMessageInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_message_input is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/sb_view_message_preview_0".equals(tag)) {
            return new ViewMessagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_message_preview is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/sb_view_message_recycler_view_0".equals(tag)) {
            return new ViewMessageRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_message_recycler_view is invalid. Received: " + tag);
        }
        // Cases 36 to 44 cover the sb_view_my_ layouts, and each expects the tag of its own layout
        // only. A view from sb_view_my_file_message (38) passed with the id of
        // sb_view_my_file_image_message (36) therefore throws, and the message shows the tag it
        // received.
        case  36: {
          if ("layout/sb_view_my_file_image_message_0".equals(tag)) {
            return new ViewMyFileImageMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_image_message is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/sb_view_my_file_image_message_component_0".equals(tag)) {
            return new ViewMyFileImageMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_image_message_component is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/sb_view_my_file_message_0".equals(tag)) {
            return new ViewMyFileMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_message is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/sb_view_my_file_message_component_0".equals(tag)) {
            return new ViewMyFileMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_message_component is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/sb_view_my_file_video_message_0".equals(tag)) {
            return new ViewMyFileVideoMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_video_message is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/sb_view_my_file_video_message_component_0".equals(tag)) {
            return new ViewMyFileVideoMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_video_message_component is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/sb_view_my_message_status_0".equals(tag)) {
            return new ViewMyMessageStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_message_status is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/sb_view_my_user_message_0".equals(tag)) {
            return new ViewMyUserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_user_message is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/sb_view_my_user_message_component_0".equals(tag)) {
            return new ViewMyUserMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_user_message_component is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/sb_view_ogtag_0".equals(tag)) {
            return new ViewOgtagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_ogtag is invalid. Received: " + tag);
        }
        // sb_view_open_channel_admin_message (46) is a separate entry from sb_view_admin_message
        // (12), with its own tag text and binding class. A view from one layout fails the tag
        // check of the other.
        case  46: {
          if ("layout/sb_view_open_channel_admin_message_0".equals(tag)) {
            return new ViewOpenChannelAdminMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/sb_view_open_channel_admin_message_component_0".equals(tag)) {
            return new ViewOpenChannelAdminMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message_component is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/sb_view_open_channel_file_image_message_0".equals(tag)) {
            return new ViewOpenChannelFileImageMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/sb_view_open_channel_file_image_message_component_0".equals(tag)) {
            return new ViewOpenChannelFileImageMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message_component is invalid. Received: " + tag);
        }
        // Case 50 is the last case in the first switch. An index of 51 or more matches nothing
        // here, so control leaves this switch without returning and reaches the check below.
        case  50: {
          if ("layout/sb_view_open_channel_file_message_0".equals(tag)) {
            return new ViewOpenChannelFileMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message is invalid. Received: " + tag);
        }
      }
      // Every case above either returns or throws, so execution gets here only for indexes 51 to
      // 76. For example, index 66 for sb_view_search_bar matches none of the first 50 cases and is
      // resolved in the switch below.
      if(localizedLayoutId > 50) {
        // Handles the upper block the same way as the first switch: cases follow the table order
        // from 51 to 76, and each one returns a binding or throws.
        switch(localizedLayoutId) {
          case  51: {
            if ("layout/sb_view_open_channel_file_message_component_0".equals(tag)) {
              return new ViewOpenChannelFileMessageComponentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message_component is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/sb_view_open_channel_file_video_message_0".equals(tag)) {
              return new ViewOpenChannelFileVideoMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/sb_view_open_channel_file_video_message_component_0".equals(tag)) {
              return new ViewOpenChannelFileVideoMessageComponentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message_component is invalid. Received: " + tag);
          }
          // sb_view_open_channel_ogtag (54) and sb_view_ogtag (45) are separate layouts, each with
          // its own tag text and binding class, so a view from one cannot be bound as the other.
          case  54: {
            if ("layout/sb_view_open_channel_ogtag_0".equals(tag)) {
              return new ViewOpenChannelOgtagBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_open_channel_ogtag is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/sb_view_open_channel_settings_0".equals(tag)) {
              return new ViewOpenChannelSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_open_channel_settings is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/sb_view_open_channel_user_message_0".equals(tag)) {
              return new ViewOpenChannelUserMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/sb_view_open_channel_user_message_component_0".equals(tag)) {
              return new ViewOpenChannelUserMessageComponentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message_component is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/sb_view_other_file_image_message_0".equals(tag)) {
              return new ViewOtherFileImageMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_other_file_image_message is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/sb_view_other_file_image_message_component_0".equals(tag)) {
              return new ViewOtherFileImageMessageComponentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_other_file_image_message_component is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/sb_view_other_file_message_0".equals(tag)) {
              return new ViewOtherFileMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_other_file_message is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/sb_view_other_file_message_component_0".equals(tag)) {
              return new ViewOtherFileMessageComponentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_other_file_message_component is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/sb_view_other_file_video_message_0".equals(tag)) {
              return new ViewOtherFileVideoMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_other_file_video_message is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/sb_view_other_file_video_message_component_0".equals(tag)) {
              return new ViewOtherFileVideoMessageComponentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_other_file_video_message_component is invalid. Received: " + tag);
          }
          // Cases 58 to 65 cover the sb_view_other_ layouts in the same order as the sb_view_my_
          // ones at 36 to 44. The exception is the status layout at 42, which has no other_
          // counterpart in the table.
          case  64: {
            if ("layout/sb_view_other_user_message_0".equals(tag)) {
              return new ViewOtherUserMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_other_user_message is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/sb_view_other_user_message_component_0".equals(tag)) {
              return new ViewOtherUserMessageComponentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_other_user_message_component is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/sb_view_search_bar_0".equals(tag)) {
              return new ViewSearchBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_search_bar is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/sb_view_search_result_preview_0".equals(tag)) {
              return new ViewSearchResultPreviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_search_result_preview is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/sb_view_select_channel_type_0".equals(tag)) {
              return new ViewSelectChannelTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_select_channel_type is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/sb_view_single_menu_item_0".equals(tag)) {
              return new ViewSingleMenuItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_single_menu_item is invalid. Received: " + tag);
          }
          // sb_view_status_frame maps to 70. A view from any other layout that reaches this index
          // with its own tag throws here with that tag in the message.
          case  70: {
            if ("layout/sb_view_status_frame_0".equals(tag)) {
              return new ViewStatusFrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_status_frame is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/sb_view_time_line_message_0".equals(tag)) {
              return new ViewTimeLineMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_time_line_message is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/sb_view_time_line_message_component_0".equals(tag)) {
              return new ViewTimeLineMessageComponentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_time_line_message_component is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/sb_view_toast_0".equals(tag)) {
              return new ViewToastBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_toast is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/sb_view_user_list_item_0".equals(tag)) {
              return new ViewUserListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_user_list_item is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/sb_view_user_preview_0".equals(tag)) {
              return new ViewUserPreviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_user_preview is invalid. Received: " + tag);
          }
          // This is the last case. An index above 76 could only come from a table entry with no
          // case, and it would leave this switch and return null.
          case  76: {
            if ("layout/sb_view_user_profile_0".equals(tag)) {
              return new ViewUserProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sb_view_user_profile is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the layout id maps to index 0. Every index from 1 to 76 has a case that
    // either returns or throws, so null means this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for inflation that yields several root views. It returns null in every case, but
   * first checks the first view's tag when the layout is in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the table is read, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single view overload: an unknown id gives 0 and skips the tag check
    // completely.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the later elements in the array are never looked at.
      final Object tag = views[0].getTag();
      // A missing tag fails the same way in both overloads for a known layout. A tagged first view
      // goes on to the final null return without any binding being built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds to several root views
    return null;
  }
}
