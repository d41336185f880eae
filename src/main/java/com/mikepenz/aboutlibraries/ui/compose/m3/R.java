package com.mikepenz.aboutlibraries.ui.compose.m3;

public final class R {
  private R() {
  }
}
