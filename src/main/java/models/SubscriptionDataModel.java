package models;

/**
 * What one plan card (SubscriptionComponent) shows. A null text leaves the card's text as it is;
 * selected picks the green stroke, highlighted (with selected) the tinted background.
 */
public class SubscriptionDataModel {
    public String price;
    public String billing;
    public String period;
    public String coins;
    /** Shown in the coins line while coins is null. */
    public String coinsFallback;
    /** The label over the card. */
    public String offer;
    /** A label that replaces offer when set. */
    public String promotion;
    public boolean selected;
    public boolean highlighted;
}
