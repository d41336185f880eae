package com.ralvolia.api.news;

public final class R {
  private R() {}
}
