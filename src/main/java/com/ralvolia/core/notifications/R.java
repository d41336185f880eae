package com.ralvolia.core.notifications;

public final class R {
  private R() {}
}
