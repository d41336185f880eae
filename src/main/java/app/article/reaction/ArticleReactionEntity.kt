/*
 * Plain record of one reaction: the uid, a reaction string and a timestamp.
 */
package app.article.reaction

data class ArticleReactionEntity(
    val uid: String,
    val reaction: String,
    val date: Long,
)
