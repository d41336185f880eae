/*
 * An empty interface that declares no members for implementers to provide.
 */
package com.ralvolia.kmp.games.foundation.data.repository;

public interface RepositoryContract {
}
