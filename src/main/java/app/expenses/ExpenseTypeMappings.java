/*
 * Builds, once at class load, an int table indexed by ExpensesTypes ordinal that gives each of
 * thirteen expense types a fixed label from 1 to 13, so switch code can branch on stable numbers
 * independent of the enum's declaration order.
 */
package app.expenses;

import io.n2go.domain.models.ExpensesTypes;

// Maps ExpensesTypes ordinals to switch case labels.
public abstract class ExpenseTypeMappings {
    public static final int[] $SwitchMap$io$n2go$domain$models$ExpensesTypes;

    static {
        // Sized to the enum's runtime constant count; any ordinal not assigned below keeps 0,
        // which matches no label.
        int[] switchMap = new int[ExpensesTypes.values().length];
        // Each assignment is wrapped separately so that a constant absent from the runtime enum
        // raises NoSuchFieldError only for its own entry, leaving that slot 0 while the remaining
        // labels are still filled.
        try {
            switchMap[ExpensesTypes.RESERVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.RENEW_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.PRIMARY_NUMBER_SUBSCRIPTION_RENEWAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.COINS_PURCHASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.PRIMARY_NUMBER_PURCHASE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.PRIMARY_NUMBER_REPLACE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.PROVISION_NUMBER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.SMS_OUTBOUND.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.MMS_OUTBOUND.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.CALL_INBOUND.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.CALL_OUTBOUND.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.VIDEO_CALL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ExpensesTypes.COIN_CENTER_COINS_UPDATE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        // Published only after all entries are set; for example, RESERVED's slot reads 1 and
        // COIN_CENTER_COINS_UPDATE's reads 13.
        $SwitchMap$io$n2go$domain$models$ExpensesTypes = switchMap;
    }
}
