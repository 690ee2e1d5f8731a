/*
 * Stands in for Twilio AudioSwitch (com.twilio:audioswitch): AudioDevice, one audio route that
 * AudioSwitch can select, by kind and name.
 */
package com.twilio.audioswitch;

import java.util.Objects;

public abstract class AudioDevice {
    private final String name;

    AudioDevice(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Objects.equals(name, ((AudioDevice) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), name);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(name=" + name + ")";
    }

    public static final class BluetoothHeadset extends AudioDevice {
        public BluetoothHeadset(String name) {
            super(name);
        }
    }

    public static final class WiredHeadset extends AudioDevice {
        public WiredHeadset() {
            super("Wired Headset");
        }
    }

    public static final class Earpiece extends AudioDevice {
        public Earpiece() {
            super("Earpiece");
        }
    }

    public static final class Speakerphone extends AudioDevice {
        public Speakerphone() {
            super("Speakerphone");
        }
    }
}
