package unnamed

/** The Eden account service's answer to a sign-in: ok, the link to the reader's Eden, or an error text. */
class SignInResponse(@JvmField val ok: Boolean, @JvmField val url: String?, @JvmField val error: String?) {
    companion object {
        /**
         * Builds the response from the keys ok, url and error. url and error may be null.
         */
        fun serializer(): JsonDeserializer = ModelSerializer("SignInResponse", "ok", "url", "error") { o ->
            SignInResponse(o.flag("ok"), o.text("url"), o.text("error"))
        }
    }
}
