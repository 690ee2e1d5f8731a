package app.recents;

import androidx.lifecycle.j0_2;

import app.repository.AppRepository;
import io.n2go.app.base.BaseViewModel;

import support.Intrinsics;

/**
 * A view model holding eleven paired states. A null repository fails here at construction.
 */
public final class ChatViewModel extends BaseViewModel {
  public final AppRepository appRepository;
  // each live state exposes the mutable state declared before it
  public final j0_2 mutableState1;
  public final j0_2 liveState1;
  public final j0_2 mutableState2;
  public final j0_2 liveState2;
  public final j0_2 mutableState3;
  public final j0_2 liveState3;
  public final j0_2 mutableState4;
  public final j0_2 liveState4;
  public final j0_2 mutableState5;
  public final j0_2 liveState5;
  public final j0_2 mutableState6;
  public final j0_2 liveState6;
  public final j0_2 mutableState7;
  public final j0_2 liveState7;
  public final j0_2 mutableState8;
  public final j0_2 liveState8;
  public final j0_2 mutableState9;
  public final j0_2 liveState9;
  public final j0_2 mutableState10;
  public final j0_2 liveState10;
  public final j0_2 mutableState11;
  public final j0_2 liveState11;

public ChatViewModel(
  AppRepository appRepository) {
  super();
  Intrinsics.requireNonNullParameter("appRepository", appRepository);
  this.appRepository = appRepository;
  // Each live field is the same object as its mutable field, not a separate read-only one. A write
  // through either is seen by both, so observers can reach the mutable state.
  this.mutableState1 = new j0_2();
  this.liveState1 = mutableState1;
  this.mutableState2 = new j0_2();
  this.liveState2 = mutableState2;
  this.mutableState3 = new j0_2();
  this.liveState3 = mutableState3;
  this.mutableState4 = new j0_2();
  this.liveState4 = mutableState4;
  this.mutableState5 = new j0_2();
  this.liveState5 = mutableState5;
  this.mutableState6 = new j0_2();
  this.liveState6 = mutableState6;
  this.mutableState7 = new j0_2();
  this.liveState7 = mutableState7;
  this.mutableState8 = new j0_2();
  this.liveState8 = mutableState8;
  this.mutableState9 = new j0_2();
  this.liveState9 = mutableState9;
  this.mutableState10 = new j0_2();
  this.liveState10 = mutableState10;
  this.mutableState11 = new j0_2();
  this.liveState11 = mutableState11;
}
}
