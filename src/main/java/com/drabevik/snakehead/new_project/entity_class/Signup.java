/*
 * Describes one registration of a User for an Act. It holds a contact name and phone number, the
 * chosen cost as an ActCost object plus a separate price and name, a signup time string and a
 * success flag. The two-argument constructor sets only the Act and User. The nine-argument one
 * sets signupId and signActCost along with the other stored values. The seven-argument one takes
 * the user first, sets the success flag and leaves signActCost null.
 */
package com.drabevik.snakehead.new_project.entity_class;

public class Signup {
    public Signup() {
    }

    /**
     * Leaves all other fields at their defaults: ids 0, strings and signActCost null, price 0.0
     * and flag false.
     */
    public Signup(Act sigActId, User signUserId) {
        this.sigActId = sigActId;
        this.signUserId = signUserId;
    }

    /**
     * Stores signActCostPrice and signActCostName exactly as given, independently of the
     * signActCost object passed alongside them.
     */
    public Signup(int signupId, Act sigActId, User signUserId, String userSignupTime, String signUserName, ActCost signActCost, String signUserTelNum, double signActCostPrice, String signActCostName) {
        this.signupId = signupId;
        this.sigActId = sigActId;
        this.signUserId = signUserId;
        this.userSignupTime = userSignupTime;
        this.signUserName = signUserName;
        this.signActCost = signActCost;
        this.signUserTelNum = signUserTelNum;
        this.signActCostPrice = signActCostPrice;
        this.signActCostName = signActCostName;
    }

    /**
     * Takes (user, act), the reverse of the field order, and assigns them by name. It leaves
     * signupId 0 and userSignupTime and signActCost null, so the price and name travel only as
     * plain values. Example: new Signup(u, a, "name", "tel", 20.0, "adult", true).
     */
    public Signup(User user, Act act, String toinputName, String toinputTelNum, double actCostPrice, String actCostName, boolean ISRegistrationSuccessful) {
        this.sigActId = act;
        this.signUserId = user;
        this.signUserName = toinputName;
        this.signUserTelNum = toinputTelNum;
        this.signActCostPrice = actCostPrice;
        this.signActCostName = actCostName;
        this.ISRegistrationSuccessful = ISRegistrationSuccessful;
    }

    private int actId;
    private int signupId;
    private Act sigActId;
    private User signUserId;
    /**
     * A String rather than a timestamp, so no format is enforced here.
     */
    private String userSignupTime;
    private String signUserName;
    private ActCost signActCost;
    private String signUserTelNum;
    private double signActCostPrice;
    private String signActCostName;
    /**
     * Set only by the seven-argument constructor and not included in toString.
     */
    private boolean ISRegistrationSuccessful;

    @Override
    public String toString() {
        // Prints the nested Act, User and ActCost through their own toString methods; signActCost
        // shows as null for instances built by the seven-argument constructor.
        return "Signup{" +
                "signupId=" + signupId +
                ", sigActId=" + sigActId +
                ", signUserId=" + signUserId +
                ", userSignupTime='" + userSignupTime + '\'' +
                ", signUserName='" + signUserName + '\'' +
                ", signActCost=" + signActCost +
                ", signUserTelNum='" + signUserTelNum + '\'' +
                ", signActCostPrice=" + signActCostPrice +
                ", signActCostName='" + signActCostName + '\'' +
                '}';
    }

    public int getSignupId() {
        return signupId;
    }

    public void setSignupId(int signupId) {
        this.signupId = signupId;
    }

    public Act getSigActId() {
        return sigActId;
    }

    public void setSigActId(Act sigActId) {
        this.sigActId = sigActId;
    }

    public User getSignUserId() {
        return signUserId;
    }

    public void setSignUserId(User signUserId) {
        this.signUserId = signUserId;
    }

    public String getUserSignupTime() {
        return userSignupTime;
    }

    public void setUserSignupTime(String userSignupTime) {
        this.userSignupTime = userSignupTime;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public ActCost getSignActCost() {
        return signActCost;
    }

    public void setSignActCost(ActCost signActCost) {
        this.signActCost = signActCost;
    }

    public String getSignUserTelNum() {
        return signUserTelNum;
    }

    public void setSignUserTelNum(String signUserTelNum) {
        this.signUserTelNum = signUserTelNum;
    }

    public double getSignActCostPrice() {
        return signActCostPrice;
    }

    public void setSignActCostPrice(double signActCostPrice) {
        this.signActCostPrice = signActCostPrice;
    }

    public String getSignActCostName() {
        return signActCostName;
    }

    public void setSignActCostName(String signActCostName) {
        this.signActCostName = signActCostName;
    }
}
