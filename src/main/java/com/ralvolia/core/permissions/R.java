package com.ralvolia.core.permissions;

public final class R {
  private R() {}
}
