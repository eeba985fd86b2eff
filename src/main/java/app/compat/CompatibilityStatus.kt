package app.compat

/**
 * 相容性狀態
 */
enum class CompatibilityStatus {
    /** 相容 */
    Compatible,
    /** 不相容 */
    Incompatible
}
