package com.ralvolia.core.search.data.repository

/**
 * The search repository type that the core search module binds SearchRepositoryImpl under.
 */
interface SearchRepository
