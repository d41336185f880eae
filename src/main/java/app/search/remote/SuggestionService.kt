package app.search.remote

import Dg.f_2
import Dg.t_2

import app.network.json.RetrofitLocationDataSource

import okhttp3.ResponseBody

import retrofit2.d_2

interface SuggestionService {
    /**
     * The client value is fixed in the path; the query goes as q.
     */
    @f_2("complete/search?client=firefox")
    @RetrofitLocationDataSource
    fun fetchSuggestions(@t_2("q") query: String): d_2<ResponseBody>
}
