package app.goals.db;

import app.data.entity.WorkoutBlockEntity;

@SuppressWarnings("unchecked")
public class UpdateBlockCallable implements java.util.concurrent.Callable<q.u_2> {
  public final WorkoutBlockDaoImpl dao;

  public final WorkoutBlockEntity block;

  public UpdateBlockCallable(WorkoutBlockDaoImpl dao, WorkoutBlockEntity block) {
    this.dao = dao;
    this.block = block;
  }

  @java.lang.Override
  public q.u_2 call() throws java.lang.Exception {
    dao.__db.c();
    try {
      dao.__updateAdapterOfWorkoutBlockEntity.e(block);
      dao.__db.m();
      return q.u_2.a;
    } finally {
      dao.__db.h();
    }
  }
}
