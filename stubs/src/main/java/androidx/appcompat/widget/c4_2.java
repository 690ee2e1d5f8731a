/*
 * Stands in for the push SDK's segmentation parser configuration (not served) that the obfuscated
 * build placed under this name: the value and criterion rules app/widget/CompositeHelper hands to
 * the default parser.
 */
package androidx.appcompat.widget;

import app.geo.DslRules;
import app.geo.DslTokenizer;

public class c4_2 {
    public final DslTokenizer tokenizer;
    public final DslRules rules;

    public c4_2(DslTokenizer tokenizer, DslRules rules) {
        this.tokenizer = tokenizer;
        this.rules = rules;
    }
}
