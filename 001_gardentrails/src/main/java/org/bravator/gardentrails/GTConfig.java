package org.bravator.gardentrails;

// Saved by GTFabric.HANDLER; no options yet.
public class GTConfig {
}
