package com.rentetia.five.little.clues.one.word;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
