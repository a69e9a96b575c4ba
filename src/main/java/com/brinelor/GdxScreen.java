package com.brinelor;

import com.badlogic.gdx.Screen;

/**
 * A Screen whose methods do nothing until a subclass overrides them.
 */
public abstract class GdxScreen implements Screen {
	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
