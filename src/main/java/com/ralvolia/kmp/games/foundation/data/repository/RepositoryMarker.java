/*
 * Declares no members, so implementing it only tags a type.
 */
package com.ralvolia.kmp.games.foundation.data.repository;

public interface RepositoryMarker {
    // Marker interface.
}
