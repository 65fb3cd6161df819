package com.obvedex.beanie

/**
 * The type of [BeanieEvent] that describe the nature of the event.
 */
enum class BeanieEventCategory(val value: String) {

    ///Any event from user to system where user has expressed something that requires a response, a handshake moment. E.g. complete setup, an interview event, etc. E.g. exit polls, feedback items.
    INTERACTION_EVENT("interactionEvent"),

    /// A CRUD operation: read, write, or delete on an 'entity'.
    PRODUCT_ANALYTICS_ENTITY_EVENT("productAnalyticsEntityEvent"),

    /// Events that cannot be produced by our application's code but are a product of the journey. E.g. coming from Intercom, Gainsight, HubSpot, AMPLITUDE.
    PRODUCT_ANALYTICS_OPERATIONAL_EVENT("productAnalyticsOperationalEvent"),

    /// A user had a view of a screen.
    SCREEN_VIEW_EVENT("screenViewEvent"),

    /// Any event where the system was acting independently.
    SYSTEM_OUTCOME_EVENT("systemOutcomeEvent"),

    /// A user outcome which may be interpreted as a conversion or non-response.
    USER_OUTCOME_EVENT("userOutcomeEvent"),

    /// When there is not meaningful behaviour to respond to
    NON_INTERACTION_EVENT("nonInteractionEvent"),
}
