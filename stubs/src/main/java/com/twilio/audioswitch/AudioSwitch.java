/*
 * Stands in for Twilio AudioSwitch (com.twilio:audioswitch): AudioSwitch, which lists the audio
 * routes of the device (a wired headset when one is plugged in, the earpiece, the speakerphone),
 * keeps the selected one and, while activated, routes call audio through AudioManager: communication
 * mode, audio focus, speakerphone on or off. The listener given to start() hears the list and the
 * selection each time either changes.
 */
package com.twilio.audioswitch;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AudioSwitch {
    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> { };
    private Function2<? super List<? extends AudioDevice>, ? super AudioDevice, Unit> listener;
    private List<AudioDevice> availableAudioDevices = Collections.emptyList();
    private AudioDevice selectedAudioDevice;
    private boolean started;
    private boolean activated;
    private int savedMode;
    private boolean savedSpeakerphone;

    public AudioSwitch(Context context) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public List<AudioDevice> getAvailableAudioDevices() {
        return availableAudioDevices;
    }

    public AudioDevice getSelectedAudioDevice() {
        return selectedAudioDevice;
    }

    public void start(Function2<? super List<? extends AudioDevice>, ? super AudioDevice, Unit> listener) {
        this.listener = listener;
        started = true;
        List<AudioDevice> devices = new ArrayList<>();
        // The list is built only here, so plugging a headset in or out after start() changes
        // nothing, and no BluetoothHeadset is ever listed; Twilio's AudioSwitch tracks both and
        // updates the list and the listener.
        if (audioManager.isWiredHeadsetOn()) devices.add(new AudioDevice.WiredHeadset());
        devices.add(new AudioDevice.Earpiece());
        devices.add(new AudioDevice.Speakerphone());
        availableAudioDevices = Collections.unmodifiableList(devices);
        if (selectedAudioDevice == null || !devices.contains(selectedAudioDevice)) {
            selectedAudioDevice = devices.get(0);
        }
        notifyListener();
    }

    public void stop() {
        deactivate();
        started = false;
        listener = null;
        availableAudioDevices = Collections.emptyList();
        selectedAudioDevice = null;
    }

    public void activate() {
        if (activated) return;
        activated = true;
        // Only the mode and the speakerphone are saved for deactivate(); Twilio's AudioSwitch also
        // saves and restores the microphone mute state.
        savedMode = audioManager.getMode();
        savedSpeakerphone = audioManager.isSpeakerphoneOn();
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        route();
    }

    public void deactivate() {
        if (!activated) return;
        activated = false;
        audioManager.setSpeakerphoneOn(savedSpeakerphone);
        audioManager.setMode(savedMode);
        audioManager.abandonAudioFocus(focusListener);
    }

    public void selectDevice(AudioDevice audioDevice) {
        if (audioDevice != null && !availableAudioDevices.contains(audioDevice)) return;
        selectedAudioDevice = audioDevice;
        if (activated) route();
        notifyListener();
    }

    private void route() {
        audioManager.setSpeakerphoneOn(selectedAudioDevice instanceof AudioDevice.Speakerphone);
    }

    private void notifyListener() {
        if (started && listener != null) listener.invoke(availableAudioDevices, selectedAudioDevice);
    }
}
