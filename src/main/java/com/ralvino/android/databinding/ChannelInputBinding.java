package com.ralvino.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.widgets.MentionEditText;

/**
 * The views of view_custom_channel_input, the chat's message input; ChatInputBinding fills them.
 */
public abstract class ChannelInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView camera;

  @NonNull
  public final AppCompatImageView emojiButton;

  @NonNull
  public final RecyclerView emojiPanel;

  @NonNull
  public final TextView file;

  @NonNull
  public final SwitchCompat highlightSwitch;

  @NonNull
  public final MentionEditText input;

  @NonNull
  public final AppCompatImageView leftButton;

  @NonNull
  public final LinearLayout menuPanel;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView replyPanel;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final Guideline topLine;

  protected ChannelInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView camera, AppCompatImageView emojiButton, RecyclerView emojiPanel, TextView file,
      SwitchCompat highlightSwitch, MentionEditText input, AppCompatImageView leftButton,
      LinearLayout menuPanel, TextView photo, TextView replyPanel, AppCompatImageView sendButton,
      Guideline topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.emojiButton = emojiButton;
    this.emojiPanel = emojiPanel;
    this.file = file;
    this.highlightSwitch = highlightSwitch;
    this.input = input;
    this.leftButton = leftButton;
    this.menuPanel = menuPanel;
    this.photo = photo;
    this.replyPanel = replyPanel;
    this.sendButton = sendButton;
    this.topLine = topLine;
  }
}
