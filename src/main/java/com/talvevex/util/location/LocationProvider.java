/*
 * Single-method contract for reading the current city name as text.
 */
package com.talvevex.util.location;

public interface LocationProvider {

  String getCurrentCity();

}
