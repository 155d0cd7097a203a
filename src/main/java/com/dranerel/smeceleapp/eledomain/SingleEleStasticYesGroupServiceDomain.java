/*
 * A mutable holder with five String fields, each read and written through a plain getter and
 * setter pair with no validation or derived logic. Counts and proportions are kept as text, so any
 * parsing, rounding or percentage formatting happens in the code that fills or reads an instance.
 */
package com.dranerel.smeceleapp.eledomain;

public class SingleEleStasticYesGroupServiceDomain {

    /**
     * Stored as a String like the other counts, so an unset field stays null rather than zero, and
     * nothing here checks that the proportions match the counts.
     */
    private String allCount;

    private String longTimeWaitCount;

    private String superLongTimeWaitCount;

    private String longTimeWaitProportion;

    private String superLongTimeWaitProportion;

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getLongTimeWaitCount() {
        return longTimeWaitCount;
    }

    public void setLongTimeWaitCount(String longTimeWaitCount) {
        this.longTimeWaitCount = longTimeWaitCount;
    }

    public String getLongTimeWaitProportion() {
        return longTimeWaitProportion;
    }

    public void setLongTimeWaitProportion(String longTimeWaitProportion) {
        this.longTimeWaitProportion = longTimeWaitProportion;
    }

    public String getSuperLongTimeWaitCount() {
        return superLongTimeWaitCount;
    }

    public void setSuperLongTimeWaitCount(String superLongTimeWaitCount) {
        this.superLongTimeWaitCount = superLongTimeWaitCount;
    }

    public String getSuperLongTimeWaitProportion() {
        return superLongTimeWaitProportion;
    }

    public void setSuperLongTimeWaitProportion(String superLongTimeWaitProportion) {
        this.superLongTimeWaitProportion = superLongTimeWaitProportion;
    }
}
