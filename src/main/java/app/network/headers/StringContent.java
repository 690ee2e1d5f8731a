/*
 * Content that hands its headers to ContentBase and keeps a String value, first passing it to
 * za.b_2.r under the label "value".
 */
package app.network.headers;

import app.device.DeviceInfoProvider;

import io.ktor.http.Headers;

public final class StringContent extends ContentBase {

    public final String text;

    public StringContent(String str, DeviceInfoProvider deviceInfoProvider, Headers contentProtocol) {
        super(contentProtocol);
        za.b_2.r("value", str);
        this.text = str;
    }
}
