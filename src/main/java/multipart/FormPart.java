/*
 * A form field whose key is always "file", holding a SizedBodyProvider value and headers. equals
 * compares all three fields with Objects.equals, and hashCode combines their hashes.
 */
package multipart;

import java.util.Objects;

import app.net.encoding.n_2;

public final class FormPart {
    public final String key;
    public final Object value;
    public final n_2 headers;

    public FormPart(SizedBodyProvider value, n_2 headers) {
        key = "file";
        this.value = value;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormPart)) {
            return false;
        }
        FormPart other = (FormPart) o;
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        if (!Objects.equals(value, other.value)) {
            return false;
        }
        if (!Objects.equals(headers, other.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields must be non-null here. The hashes combine as (key*31 + value)*31 +
        // headers; for example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int result = key.hashCode() * 31;
        result = (value.hashCode() + result) * 31;
        return headers.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FormPart(key=" + key + ", value=" + value + ", headers=" + headers + ")";
    }
}
