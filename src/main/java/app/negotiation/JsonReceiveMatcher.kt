package app.negotiation

/**
 * A receive matcher for JSON responses: JsonFeature.matchesContentType accepts, for each one
 * configured, application/json and any application/...+json type, parameters ignored.
 */
class JsonReceiveMatcher
