package com.alrelin.pager2_transformers;

public final class R {
  private R() {}
}
