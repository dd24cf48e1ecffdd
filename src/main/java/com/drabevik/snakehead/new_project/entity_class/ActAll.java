/*
 * Pairs one Act with one Actdetial in a single mutable holder. The no-argument constructor leaves
 * both references null, and the getters and setters pass the same references in and out.
 */
package com.drabevik.snakehead.new_project.entity_class;

public class ActAll {
    private Act act;
    private Actdetial actdetial;

    public ActAll() {
    }

    public ActAll(Act act, Actdetial actdetial) {
        this.act = act;
        this.actdetial = actdetial;
    }

    public Act getAct() {
        return act;
    }

    public void setAct(Act act) {
        this.act = act;
    }

    public Actdetial getActdetial() {
        return actdetial;
    }

    public void setActdetial(Actdetial actdetial) {
        this.actdetial = actdetial;
    }
}
