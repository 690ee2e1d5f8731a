/*
 * Each call returns a new MessageImpl.OptionsImpl as Message.Options.
 */
package com.twilio.conversations;

public abstract class MessageOptionsFactory {

    public static Message.Options newOptions() {
        return new MessageImpl.OptionsImpl();
    }
}
