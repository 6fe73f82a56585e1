package app.goals.db;

import kotlin.Unit;

import app.data.entity.WorkoutBlockEntity;

@SuppressWarnings("unchecked")
public class UpdateBlockCallable implements java.util.concurrent.Callable<Unit> {
  public final WorkoutBlockDaoImpl dao;

  public final WorkoutBlockEntity block;

  public UpdateBlockCallable(WorkoutBlockDaoImpl dao, WorkoutBlockEntity block) {
    this.dao = dao;
    this.block = block;
  }

  @java.lang.Override
  public Unit call() throws java.lang.Exception {
    dao.__db.c();
    try {
      dao.__updateAdapterOfWorkoutBlockEntity.e(block);
      dao.__db.m();
      return Unit.INSTANCE;
    } finally {
      dao.__db.h();
    }
  }
}
