/*
 * Holds an AppRepository and eleven pairs of LiveData fields for a view model. Each pair is
 * created once in the constructor and never replaced, since every field is final, so observers
 * registered on any field stay attached to the same holder for the view model's life.
 */
package app.recents;

import androidx.lifecycle.MutableLiveData;

import app.repository.AppRepository;
import io.n2go.app.base.BaseViewModel;

import support.Intrinsics;

public final class ChatViewModel extends BaseViewModel {
  public final AppRepository appRepository;
  // each live state exposes the mutable state declared before it
  public final MutableLiveData mutableState1;
  public final MutableLiveData liveState1;
  public final MutableLiveData mutableState2;
  public final MutableLiveData liveState2;
  public final MutableLiveData mutableState3;
  public final MutableLiveData liveState3;
  public final MutableLiveData mutableState4;
  public final MutableLiveData liveState4;
  public final MutableLiveData mutableState5;
  public final MutableLiveData liveState5;
  public final MutableLiveData mutableState6;
  public final MutableLiveData liveState6;
  public final MutableLiveData mutableState7;
  public final MutableLiveData liveState7;
  public final MutableLiveData mutableState8;
  public final MutableLiveData liveState8;
  public final MutableLiveData mutableState9;
  public final MutableLiveData liveState9;
  public final MutableLiveData mutableState10;
  public final MutableLiveData liveState10;
  public final MutableLiveData mutableState11;
  public final MutableLiveData liveState11;

/**
 * Requires a non-null repository; the check runs before any field is assigned.
 */
public ChatViewModel(
  AppRepository appRepository) {
  super();
  Intrinsics.requireNonNullParameter("appRepository", appRepository);
  this.appRepository = appRepository;
  // Each holder starts with no value set, so observers receive nothing and getValue returns null
  // until a value is posted.
  this.mutableState1 = new MutableLiveData();
  // Assigning the same instance rather than a new one is what ties each pair together: a setValue
  // on mutableStateN reaches observers of liveStateN.
  this.liveState1 = mutableState1;
  this.mutableState2 = new MutableLiveData();
  this.liveState2 = mutableState2;
  this.mutableState3 = new MutableLiveData();
  this.liveState3 = mutableState3;
  this.mutableState4 = new MutableLiveData();
  this.liveState4 = mutableState4;
  this.mutableState5 = new MutableLiveData();
  this.liveState5 = mutableState5;
  this.mutableState6 = new MutableLiveData();
  this.liveState6 = mutableState6;
  this.mutableState7 = new MutableLiveData();
  this.liveState7 = mutableState7;
  this.mutableState8 = new MutableLiveData();
  this.liveState8 = mutableState8;
  this.mutableState9 = new MutableLiveData();
  this.liveState9 = mutableState9;
  this.mutableState10 = new MutableLiveData();
  this.liveState10 = mutableState10;
  this.mutableState11 = new MutableLiveData();
  this.liveState11 = mutableState11;
}
}
