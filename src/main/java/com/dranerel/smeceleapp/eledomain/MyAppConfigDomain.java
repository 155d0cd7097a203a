/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.dranerel.smeceleapp.eledomain;

public class MyAppConfigDomain {

}
