package com.twilio.conversations;

public final class R {
    public static final class raw {
        public static int rootcert = 2131886088;

        private raw() {
        }
    }

    private R() {
    }
}
