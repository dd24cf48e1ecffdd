/*
 * Holds one cost option for an activity: an id, a user count, a price and a display name. It
 * points to its activity only through the plain int actId, not through an Act object. It is not
 * Parcelable, and its state changes only through the constructors and setters.
 */
package com.drabevik.snakehead.new_project.entity_class;

public class ActCost {


    private int actCostId;

    private int  actCostUserNum ;

    /**
     * The price is a double, while Act.actCost is an int.
     */
    private double actCostPrice;

    private int actId;
    private String  actCostName;

    public ActCost(int actCostId, int actCostUserNum, double actCostPrice, int actId, String actCostName) {
        this.actCostId = actCostId;
        this.actCostUserNum = actCostUserNum;
        this.actCostPrice = actCostPrice;
        this.actId = actId;
        this.actCostName = actCostName;
    }

    /**
     * Sets only the name and price, so actCostId, actCostUserNum and actId stay 0.
     */
    public ActCost(String actCostName, double actCostPrice) {
        this.actCostPrice=actCostPrice;
        this.actCostName=actCostName;
    }

    /**
     * Prints the ids, the user count and the price, but not actCostName.
     */
    @Override
    public String toString() {
        return "ActCost{" +
                "actCostId=" + actCostId +
                ", actCostUserNum=" + actCostUserNum +
                ", actCostPrice=" + actCostPrice +
                ", actId=" + actId +
                '}';
    }

    public String getActCostName() {
        return actCostName;
    }

    public void setActCostName(String actCostName) {
        this.actCostName = actCostName;
    }

    public int getActCostId() {
        return actCostId;
    }

    public void setActCostId(int actCostId) {
        this.actCostId = actCostId;
    }

    public int getActCostUserNum() {
        return actCostUserNum;
    }

    public void setActCostUserNum(int actCostUserNum) {
        this.actCostUserNum = actCostUserNum;
    }

    public double getActCostPrice() {
        return actCostPrice;
    }

    public void setActCostPrice(double actCostPrice) {
        this.actCostPrice = actCostPrice;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }
}
