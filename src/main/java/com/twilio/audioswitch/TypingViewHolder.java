/*
 * One-line static helpers that forward to Android platform calls: job constraints on a
 * JobInfo.Builder, building, requesting and abandoning audio focus, looking up or creating a
 * notification channel under one shared id, registering a broadcast receiver with flags, and
 * clipping a Canvas. Nothing is stored between calls, so callers keep the focus request they build
 * and pass that same object to both request and abandon.
 */
package com.twilio.audioswitch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import android.content.BroadcastReceiver;

public abstract class TypingViewHolder {
   public static void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
      builder.setRequiresStorageNotLow(required);
   }

   public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
      audioManager.abandonAudioFocusRequest(audioFocusRequest);
   }

   public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
      // Uses the same channel id as createAvailabilityChannel, so it finds a channel made by that
      // method once the manager has it.
      return notificationManager.getNotificationChannel("com.google.android.gms.availability");
   }

   public static NotificationChannel createAvailabilityChannel(String name) {
      return new NotificationChannel("com.google.android.gms.availability", name, 4);
   }

   public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
      return new AudioFocusRequest.Builder(2);
   }

   public static AudioFocusRequest.Builder acceptDelayedFocusGain(AudioFocusRequest.Builder builder) {
      // Returns the builder so calls can chain before build().
      return builder.setAcceptsDelayedFocusGain(true);
   }

   public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
      builder.setRequiresBatteryNotLow(required);
   }

   public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int flags) {
      context.registerReceiver(receiver, intentFilter, flags);
   }

   public static void clipOutRect(Canvas canvas, RectF rectF) {
      canvas.clipOutRect(rectF);
   }

   public static void requestAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
      // The manager's result code is dropped here.
      audioManager.requestAudioFocus(audioFocusRequest);
   }
}
