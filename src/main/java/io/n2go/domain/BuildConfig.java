package io.n2go.domain;

public final class BuildConfig {
}
