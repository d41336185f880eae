package com.ralvolia.feature.remote.presentation.components

import androidx.compose.runtime.MutableState
import app.news.listener.ArticleActionListener
import news.entity.NewsArticleEntity

/**
 * MultiActionCallback's kinds 9 and 10, a news article's share and launch, moved here so the
 * callback of the launcher's tour reaches no news screen.
 */
class ArticleUrlCallback(
	val `value`: Any?,
	val `$id`: Int,
	val `target`: Any?,
	val `extra`: Any?,
) : Function0<Any?> {

	/**
	 * Maps to branch 10: url goes to value, listener to target, onDone to extra.
	 */
	constructor(listener: ArticleActionListener?, url: String, onDone: Function0<Unit>) :
		this(url, 10, listener, onDone)

	/**
	 * Each branch casts the slots to the types its id expects, so a wrong payload fails with
	 * ClassCastException only when invoked. Every branch returns Unit except 12.
	 */
	public override fun invoke(): Any? {
		when (`$id`) {
			9 -> {
				// The share call is skipped when no listener is set, but the target callback
				// always runs.
				if ((value as ArticleActionListener?) != null) (value as
				    ArticleActionListener?)!!.onShareUrl(((extra as MutableState<*>).value as
				        NewsArticleEntity).pageUrl)
				(target as Function0<Unit>).invoke()
			}

			10 -> {
				// The launch is skipped without a listener, but the completion callback always
				// runs.
				if ((target as ArticleActionListener?) != null) (target as
				    ArticleActionListener?)!!.onLaunchUrl((value as String))
				(extra as Function0<Unit>).invoke()
			}
		}
		return Unit
	}
}
