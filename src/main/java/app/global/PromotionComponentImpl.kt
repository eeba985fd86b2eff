package app.global

/**
 * The promotion module's component; built with builder().build() when the module is set up.
 */
class PromotionComponentImpl private constructor() : PromotionComponent {

    /** Builds the component; the promotion module has nothing to configure. */
    class Builder {
        fun build(): PromotionComponent = PromotionComponentImpl()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
