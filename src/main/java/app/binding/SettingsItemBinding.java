/*
 * Holds the views of a settings row, with four constructors for four row shapes. Kind 0 is a
 * switch row, kind 1 a text row with a Group, kind 2 a text row with guidelines, and kind 3 a
 * seek-bar row with a progress bar. Several fields are typed as View and hold different widgets
 * per kind. For example, control is a SwitchButton for kind 0, a TextView for kinds 1 and 2, and a
 * SeekBar for kind 3. b() returns root for every kind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.suke.widget.SwitchButton;

public final class SettingsItemBinding implements b2.a_2 {
  public final int kind;

  public final ConstraintLayout root;

  public final ConstraintLayout contentLayout;

  /**
   * A Guideline for kinds 0 and 2, a Group for kind 1, and a ConstraintLayout for kind 3.
   */
  public final View titleView;

  /**
   * An ImageView for kinds 0, 1 and 3, but a TextView for kind 2.
   */
  public final View iconView;

  public final View subtitleView;

  /**
   * A Guideline for kinds 0 and 2, a TextView for kind 1, and a ProgressBar for kind 3.
   */
  public final View valueView;

  public final View control;

  public final TextView textView;

  public final View detailView;

  public SettingsItemBinding(ConstraintLayout root, ConstraintLayout contentLayout, Guideline titleView, Guideline valueView, ImageView iconView, ImageView subtitleView, SwitchButton control, TextView textView, View detailView) {
    this.kind = 0;
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.valueView = valueView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.control = control;
    this.textView = textView;
    this.detailView = detailView;
  }

  public SettingsItemBinding(ConstraintLayout root, ConstraintLayout cl, Group titleView, ImageView iconView, TextView textView, TextView valueView, TextView subtitleView, TextView control, TextView detailView) {
    this.kind = 1;
    this.root = root;
    this.contentLayout = cl;
    this.titleView = titleView;
    this.iconView = iconView;
    this.textView = textView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.control = control;
    this.detailView = detailView;
  }

  public SettingsItemBinding(ConstraintLayout root, ConstraintLayout cl, Guideline titleView, Guideline valueView, TextView textView, TextView iconView, TextView subtitleView, TextView control, View detailView) {
    this.kind = 2;
    this.root = root;
    this.contentLayout = cl;
    this.titleView = titleView;
    this.valueView = valueView;
    this.textView = textView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.control = control;
    this.detailView = detailView;
  }

  public SettingsItemBinding(ConstraintLayout root, ConstraintLayout cl, ConstraintLayout titleView, ImageView iconView, ImageView subtitleView, ProgressBar valueView, SeekBar control, TextView textView, TextView detailView) {
    this.kind = 3;
    this.root = root;
    this.contentLayout = cl;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.control = control;
    this.textView = textView;
    this.detailView = detailView;
  }

  @Override
  public View b() {
    switch (this.kind) {
      default:
       return root;
    }
  }
}
