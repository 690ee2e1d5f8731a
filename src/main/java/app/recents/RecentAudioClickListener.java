/*
 * Handles clicks in a recent-audio row and chooses between RecentAudioViewHolder.bindCallRecent
 * and showCallRecentIcons, depending on whether the row's recording group is visible. The action
 * number picks the branch. Actions 1, 2 and any other value behave alike, while action 0 can only
 * call bindCallRecent.
 */
package app.recents;

import android.view.View;

import app.binding.AudioItemBinding;

import support.Intrinsics;

public final class RecentAudioClickListener implements View.OnClickListener {
  public final AudioItemBinding row;
  public final RecentAudioViewHolder controller;

  /**
   * Selects the switch branch in onClick; only 0 behaves differently from the rest.
   */
  public final int action;

  public RecentAudioClickListener(AudioItemBinding row, RecentAudioViewHolder controller, int action) {
    this.action = action;
    this.row = row;
    this.controller = controller;
  }

  @Override
  public final void onClick(View view) {
    // Every branch first checks the binding, the holder and the recording group view for null
    // before reading any visibility.
    switch (this.action) {
      case 0: {
        AudioItemBinding binding = row;
        RecentAudioViewHolder viewHolder = controller;
        Intrinsics.requireNonNullParameter("$this_with", binding);
        Intrinsics.requireNonNullParameter("this$0", viewHolder);
        View groupCallRecentRecording = binding.groupCallRecentRecording;
        Intrinsics.requireNonNullValue("groupCallRecentRecording", groupCallRecentRecording);
        // Visibility 0 is View.VISIBLE, so the group counts as shown only when fully visible;
        // INVISIBLE and GONE both count as hidden.
        boolean isExpanded = groupCallRecentRecording.getVisibility() == 0;
        // With action 0, a click while the recording group is shown does nothing.
        if (!isExpanded) {
          viewHolder.bindCallRecent(binding);
        }
        break;
      }
      case 1: {
        AudioItemBinding binding = row;
        RecentAudioViewHolder viewHolder = controller;
        Intrinsics.requireNonNullParameter("$this_with", binding);
        Intrinsics.requireNonNullParameter("this$0", viewHolder);
        View groupCallRecentRecording = binding.groupCallRecentRecording;
        Intrinsics.requireNonNullValue("groupCallRecentRecording", groupCallRecentRecording);
        boolean isExpanded = groupCallRecentRecording.getVisibility() == 0;
        // Example: with the recording group VISIBLE, a click calls showCallRecentIcons; with it
        // GONE, the click calls bindCallRecent instead.
        if (isExpanded) {
          RecentAudioViewHolder.showCallRecentIcons(binding);
        } else {
          viewHolder.bindCallRecent(binding);
        }
        break;
      }
      case 2: {
        AudioItemBinding binding = row;
        RecentAudioViewHolder viewHolder = controller;
        Intrinsics.requireNonNullParameter("$this_with", binding);
        Intrinsics.requireNonNullParameter("this$0", viewHolder);
        View groupCallRecentRecording = binding.groupCallRecentRecording;
        Intrinsics.requireNonNullValue("groupCallRecentRecording", groupCallRecentRecording);
        boolean isExpanded = groupCallRecentRecording.getVisibility() == 0;
        if (isExpanded) {
          RecentAudioViewHolder.showCallRecentIcons(binding);
        } else {
          viewHolder.bindCallRecent(binding);
        }
        break;
      }
      default: {
        AudioItemBinding binding = row;
        RecentAudioViewHolder viewHolder = controller;
        Intrinsics.requireNonNullParameter("$this_with", binding);
        Intrinsics.requireNonNullParameter("this$0", viewHolder);
        View groupCallRecentRecording = binding.groupCallRecentRecording;
        Intrinsics.requireNonNullValue("groupCallRecentRecording", groupCallRecentRecording);
        boolean isExpanded = groupCallRecentRecording.getVisibility() == 0;
        if (isExpanded) {
          RecentAudioViewHolder.showCallRecentIcons(binding);
        } else {
          viewHolder.bindCallRecent(binding);
        }
        break;
      }
    }
  }
}
