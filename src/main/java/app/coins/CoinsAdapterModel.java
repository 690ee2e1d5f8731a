/*
 * Immutable pair of a coin-pack label and its product, compared by value on both fields.
 */
package app.coins;

import h3.t_2;

import java.util.Objects;

public final class CoinsAdapterModel {
    public final String numberOfCoins;
    public final t_2 product;

    public CoinsAdapterModel(String numberOfCoins, t_2 product) {
        this.numberOfCoins = numberOfCoins;
        this.product = product;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoinsAdapterModel)) {
            return false;
        }
        CoinsAdapterModel other = (CoinsAdapterModel) o;
        if (!Objects.equals(numberOfCoins, other.numberOfCoins)) {
            return false;
        }
        if (!Objects.equals(product, other.product)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, or this throws NullPointerException. For example, a
        // label hash of 2 and a product hash of 5 give 2*31+5 = 67.
        int result = numberOfCoins.hashCode() * 31;
        return product.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CoinsAdapterModel(numberOfCoins=" + numberOfCoins + ", product=" + product + ")";
    }
}
