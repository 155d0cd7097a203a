/*
 * Lets a host be told which BackHandledFragment is currently selected.
 */
package com.dranerel.smeceleapp.ui.service;

public interface BackHandledInterface {

    public abstract void setSelectedFragment(BackHandledFragment selectedFragment);

}
