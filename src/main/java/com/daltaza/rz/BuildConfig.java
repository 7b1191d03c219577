package com.daltaza.rz;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
